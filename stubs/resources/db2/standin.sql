-- Stand-in objects that are no part of the development region's schema (loaded by standin.Schema
-- after /db2/schema.sql): DB2's built-in CONCAT, and what the hmvc samples and ArchiveSignonFrame name.
-- DB2 has CONCAT built in, Derby has not: a Java function in the default schema APP
CREATE FUNCTION APP.CONCAT(A VARCHAR(32672), B VARCHAR(32672)) RETURNS VARCHAR(32672)
 LANGUAGE JAVA PARAMETER STYLE JAVA NO SQL RETURNS NULL ON NULL INPUT EXTERNAL NAME 'standin.DB2Driver.concat';

-- hmvc samples: the schemas and objects they name literally or through their own region
-- ECDDBA. (ECD of the test regions): CopyICA's Copy EDI and FindAFrickenInvoice read EDI invoices here
CREATE SCHEMA ECDDBA;
CREATE TABLE ECDDBA.TINVHDR AS SELECT * FROM ECCI1DBA.TINVHDR WITH NO DATA;
CREATE TABLE ECDDBA.TINVDTL AS SELECT * FROM ECCI1DBA.TINVDTL WITH NO DATA;
CREATE TABLE ECDDBA.TINVSER AS SELECT * FROM ECCI1DBA.TINVSER WITH NO DATA;
-- IGFRDBUAT. (APTS of the customer test region, FindAFrickenInvoice's region 2): the APTS files
CREATE SCHEMA IGFRDBUAT;
CREATE SYNONYM IGFRDBUAT.INVCNTLCA FOR IGFRDBINT.INVCNTLCA;
CREATE SYNONYM IGFRDBUAT.TPIDACTP99 FOR IGFRDBINT.TPIDACTP99;
CREATE SYNONYM IGFRDBUAT.VVVNDSUP99 FOR IGFRDBINT.VVVNDSUP99;
-- unqualified A81T0CA2 (InvoiceTester's DSN5DEV has no schema setting): ICC's table
CREATE SYNONYM APP.A81T0CA2 FOR ICCID.A81T0CA2;
-- A81PDBA.CAVPF1M (TestStoredProc): its body on the server is not had; stand-in standin.CAVPF1M
CREATE SCHEMA A81PDBA;
CREATE PROCEDURE A81PDBA.CAVPF1M(IN DOCUMENT_NUMBER CHAR(9), IN QVD_DATE DATE, OUT RC VARCHAR(8), OUT DB2RC INTEGER,
 OUT QVD VARCHAR(10), OUT MESSAGE VARCHAR(254))
 LANGUAGE JAVA PARAMETER STYLE JAVA READS SQL DATA EXTERNAL NAME 'standin.CAVPF1M.call';
-- Unqualified names: a program run without settings (ArchiveSignonFrame) has schema "" and reads
-- the connecting user's own schema, APP on the stand-in, which names the DSND tables it reads.
CREATE SYNONYM APP.A81T0USR FOR A81DDBA.A81T0USR;
CREATE SYNONYM APP.A81T0AUD FOR A81DDBA.A81T0AUD;
