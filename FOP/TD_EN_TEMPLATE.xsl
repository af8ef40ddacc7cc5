<?xml version="1.0" encoding="UTF-8"?>
<!-- XSL-FO template of PrintControllerTD (Standing Order and Finite transaction documents), English. Plain tables and blocks in FOP's base fonts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
<xsl:template match="/SUPPLEMENT">
<fo:root font-family="Helvetica" font-size="8pt" linefeed-treatment="preserve">
<fo:layout-master-set>
<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.5in"><fo:region-body/></fo:simple-page-master>
</fo:layout-master-set>
<fo:page-sequence master-reference="page"><fo:flow flow-name="xsl-region-body">
<xsl:if test="BARCODE/*"><fo:block text-align="right"><fo:instream-foreign-object><xsl:copy-of select="BARCODE/*"/></fo:instream-foreign-object></fo:block></xsl:if>
<fo:block font-size="13pt" font-weight="bold" space-after="6pt"><xsl:choose><xsl:when test="DOC_TYPE='ST'">Standing Order Transaction Document</xsl:when><xsl:otherwise>Finite Transaction Document</xsl:otherwise></xsl:choose></fo:block>
<xsl:if test="SUPERSEDE='Y'"><fo:block font-weight="bold">Supersedes document <xsl:value-of select="ORIG_DOC_NUM"/></fo:block></xsl:if>
<xsl:if test="REVISED='Y'"><fo:block font-weight="bold">Revised</fo:block></xsl:if>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Document number</xsl:with-param><xsl:with-param name="value" select="DOC_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Supplement number</xsl:with-param><xsl:with-param name="value" select="SUPP_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">ICA/MLA</xsl:with-param><xsl:with-param name="value" select="ICA_OR_MLA"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">ICA/MLA number</xsl:with-param><xsl:with-param name="value" select="ICA_OR_MLA_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Original document</xsl:with-param><xsl:with-param name="value" select="ORIG_DOC_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Standing order master</xsl:with-param><xsl:with-param name="value" select="SO_MASTER_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Attachment</xsl:with-param><xsl:with-param name="value" select="ATTACHMENT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Standing order attachment</xsl:with-param><xsl:with-param name="value" select="SOA_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Date</xsl:with-param><xsl:with-param name="value" select="DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Quote</xsl:with-param><xsl:with-param name="value" select="QUOTE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Quote validity date</xsl:with-param><xsl:with-param name="value" select="QVD"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">From</xsl:with-param><xsl:with-param name="value" select="FROM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">To</xsl:with-param><xsl:with-param name="value" select="TO"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Amendment</xsl:with-param><xsl:with-param name="value" select="AMEND"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Addendum 1</xsl:with-param><xsl:with-param name="value" select="ADDEND1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Addendum 2</xsl:with-param><xsl:with-param name="value" select="ADDEND2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Addendum 3</xsl:with-param><xsl:with-param name="value" select="ADDEND3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Customer PO number</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_PO_NUM[1]"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Customer</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Customer (wrapped)</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_LEG1_WRAP"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Address</xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at customer</xsl:with-param><xsl:with-param name="value" select="CUST_NAME"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at number</xsl:with-param><xsl:with-param name="value" select="CUST_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at address</xsl:with-param><xsl:with-param name="value" select="INST_ADDR_1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="INST_ADDR_2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="INST_ADDR_3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment timing</xsl:with-param><xsl:with-param name="value" select="TIMING"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment method</xsl:with-param><xsl:with-param name="value" select="PAY_METHOD[1]"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Frequency</xsl:with-param><xsl:with-param name="value" select="FREQUENCY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Interim rent</xsl:with-param><xsl:with-param name="value" select="INTERIM_RENT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Interim rent period</xsl:with-param><xsl:with-param name="value" select="PAY_PER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Interim rent (Y/N)</xsl:with-param><xsl:with-param name="value" select="INT_RENT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Term</xsl:with-param><xsl:with-param name="value" select="TERM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment start date</xsl:with-param><xsl:with-param name="value" select="PAY_START_DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Planned install date</xsl:with-param><xsl:with-param name="value" select="PLAN_INSTL_DTE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total payment periods</xsl:with-param><xsl:with-param name="value" select="TOTAL_PAYMENT_PERIODS"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Extended lease</xsl:with-param><xsl:with-param name="value" select="EXTENDED_LEASE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Contract term</xsl:with-param><xsl:with-param name="value" select="CONTRACT_TERM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Term extension</xsl:with-param><xsl:with-param name="value" select="CONTRACT_TERM_EXT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Suppress list total / net total</xsl:with-param><xsl:with-param name="value" select="concat(SUPPR_LIST_TOT, ' / ', SUPPR_NET_TOT)"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Suppress subtotals list / net / rent / rate</xsl:with-param><xsl:with-param name="value" select="concat(SUPPR_LIST_SUBTOT, ' / ', SUPPR_NET_SUBTOT, ' / ', SUPPR_RENT_SUBTOT, ' / ', SUPPR_RATE_SUBTOT)"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">IBM marketing manager</xsl:with-param><xsl:with-param name="value" select="MARKT_NAME"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Title</xsl:with-param><xsl:with-param name="value" select="MARKT_TITLE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Address</xsl:with-param><xsl:with-param name="value" select="MARKT_ADDR1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="MARKT_ADDR2"/></xsl:call-template>
</fo:table-body></fo:table>
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Units</fo:block>
<xsl:for-each select="TRANSTYPE">
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Transaction type <xsl:value-of select="TRANS_TYPE"/></fo:block>
<xsl:for-each select="TERM"><fo:block font-weight="bold">Term <xsl:value-of select="TERM"/></fo:block>
<xsl:if test="UNIT"><fo:table table-layout="fixed" width="100%"><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/>
<fo:table-header font-weight="bold"><fo:table-row><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Trans. type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Code</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Model</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Type model description</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Qty</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Source</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>List price</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Net price</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Rent / rate / %</fo:block></fo:table-cell></fo:table-row></fo:table-header>
<fo:table-body>
<xsl:for-each select="UNIT"><fo:table-row><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_CODE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="MODEL"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TYPE_MODEL_DESCRIPTION"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="QUANTITY"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="EQUIP_SOURCE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="LIST_PRICE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="NET_PRICE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="concat(RENT, ' / ', RATE, ' / ', PREST_PCT)"/></xsl:call-template></fo:table-row>
<xsl:if test="HASPARTS='yes'"><fo:table-row><fo:table-cell number-columns-spanned="10" padding-left="12pt"><fo:block><xsl:for-each select="PARTS/PART"><fo:block><xsl:value-of select="."/></fo:block></xsl:for-each></fo:block></fo:table-cell></fo:table-row></xsl:if>
</xsl:for-each>
<fo:table-row font-weight="bold"><xsl:call-template name="cell"><xsl:with-param name="value" select="'Term total'"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="''"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="''"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="''"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="''"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TERM_TOTAL_QUANTITY"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="''"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TERM_TOTAL_LIST"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TERM_TOTAL_NET"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TERM_TOTAL_RENT"/></xsl:call-template></fo:table-row>
</fo:table-body></fo:table></xsl:if>
</xsl:for-each>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Transaction type totals: quantity / list / net / rent</xsl:with-param><xsl:with-param name="value" select="concat(TRANS_TOTAL_QUANTITY, ' / ', TRANS_TOTAL_LIST, ' / ', TRANS_TOTAL_NET, ' / ', TRANS_TOTAL_RENT)"/></xsl:call-template>
</fo:table-body></fo:table>
</xsl:for-each>
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Totals</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Total quantity</xsl:with-param><xsl:with-param name="value" select="TOTAL_QUANTITY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total list price</xsl:with-param><xsl:with-param name="value" select="TOTAL_LIST"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total net price</xsl:with-param><xsl:with-param name="value" select="TOTAL_NET"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total rent</xsl:with-param><xsl:with-param name="value" select="TOTAL_RENT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total down payment</xsl:with-param><xsl:with-param name="value" select="TOTAL_DOWNPAY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Units list price</xsl:with-param><xsl:with-param name="value" select="TOT_LIST_PRICE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Units net price</xsl:with-param><xsl:with-param name="value" select="TOT_NET_PRICE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Steps</xsl:with-param><xsl:with-param name="value" select="HASSTEPS"/></xsl:call-template>
</fo:table-body></fo:table>
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Payment schedule</fo:block>
<xsl:if test="STEPS/STEP"><fo:table table-layout="fixed" width="100%"><fo:table-column column-width="25%"/><fo:table-column column-width="25%"/><fo:table-column column-width="25%"/><fo:table-column column-width="25%"/>
<fo:table-header font-weight="bold"><fo:table-row><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>From payment</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>To payment</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Number of payments</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Amount</fo:block></fo:table-cell></fo:table-row></fo:table-header>
<fo:table-body>
<xsl:for-each select="STEPS/STEP"><fo:table-row><xsl:call-template name="cell"><xsl:with-param name="value" select="FROM"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TO"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="NUM"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="AMOUNT"/></xsl:call-template></fo:table-row>
</xsl:for-each>
</fo:table-body></fo:table></xsl:if>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Total payments</xsl:with-param><xsl:with-param name="value" select="STEPS/TOTAL_STEP_PAYMENTS"/></xsl:call-template>
</fo:table-body></fo:table>
</fo:flow></fo:page-sequence></fo:root>
</xsl:template>
<xsl:template name="row"><xsl:param name="label"/><xsl:param name="value"/>
<fo:table-row><fo:table-cell><fo:block font-weight="bold"><xsl:value-of select="$label"/></fo:block></fo:table-cell>
<fo:table-cell><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></fo:table-row>
</xsl:template>
<xsl:template name="cell"><xsl:param name="value"/><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></xsl:template>
</xsl:stylesheet>
