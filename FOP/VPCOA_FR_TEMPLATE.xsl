<?xml version="1.0" encoding="UTF-8"?>
<!-- XSL-FO template of PrintControllerVPCOA (Finite, Value Plan and Standing Order certificates of acceptance), French. Plain tables and blocks in FOP's base fonts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
<xsl:template match="/SUPPLEMENT">
<fo:root font-family="Helvetica" font-size="8pt" linefeed-treatment="preserve">
<fo:layout-master-set>
<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.5in"><fo:region-body/></fo:simple-page-master>
</fo:layout-master-set>
<fo:page-sequence master-reference="page"><fo:flow flow-name="xsl-region-body">
<xsl:if test="BARCODE/*"><fo:block text-align="right"><fo:instream-foreign-object><xsl:copy-of select="BARCODE/*"/></fo:instream-foreign-object></fo:block></xsl:if>
<fo:block font-size="13pt" font-weight="bold" space-after="6pt">Certificat d&apos;acceptation</fo:block>
<xsl:if test="REVISED='Y'"><fo:block font-weight="bold">Révisé, remplace <xsl:value-of select="REV"/></fo:block></xsl:if>
<xsl:if test="PIC='yes'"><fo:block font-weight="bold">Certificat avant facture</fo:block></xsl:if>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Numéro du document</xsl:with-param><xsl:with-param name="value" select="DOC_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Numéro du supplément</xsl:with-param><xsl:with-param name="value" select="SUPP_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Numéro CPSI/CCL</xsl:with-param><xsl:with-param name="value" select="ICA_OR_MLA_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Document de transaction</xsl:with-param><xsl:with-param name="value" select="ORIG_DOC_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Commande permanente maîtresse</xsl:with-param><xsl:with-param name="value" select="SO_MASTER_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Date</xsl:with-param><xsl:with-param name="value" select="CREATE_DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Client</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Raison sociale</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Numéro du client</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Adresse</xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Date de réception</xsl:with-param><xsl:with-param name="value" select="RECEIPT_DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Montant total loué</xsl:with-param><xsl:with-param name="value" select="CND_TOT_LEASED_AMT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Devise</xsl:with-param><xsl:with-param name="value" select="CURRENCY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Date du certificat plus dix</xsl:with-param><xsl:with-param name="value" select="COAPLUSTEN"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Certificat Plan Valeur</xsl:with-param><xsl:with-param name="value" select="VALUEPLANCOA"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Super simple</xsl:with-param><xsl:with-param name="value" select="SUPERSIMPLE_INDC"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Document ROF</xsl:with-param><xsl:with-param name="value" select="ROF_DOCUMENT_ID"/></xsl:call-template>
</fo:table-body></fo:table>
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Factures</fo:block>
<xsl:if test="HAS_INVOICE='no'"><fo:block>Aucune facture</fo:block></xsl:if>
<xsl:if test="INVOICE"><fo:table table-layout="fixed" width="100%"><fo:table-column column-width="25%"/><fo:table-column column-width="25%"/><fo:table-column column-width="25%"/><fo:table-column column-width="25%"/>
<fo:table-header font-weight="bold"><fo:table-row><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Fournisseur</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Numéro de facture</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Date de facture</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Montant</fo:block></fo:table-cell></fo:table-row></fo:table-header>
<fo:table-body>
<xsl:for-each select="INVOICE"><fo:table-row><xsl:call-template name="cell"><xsl:with-param name="value" select="SUPPLIER_NAME"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="INVOICE_NUMBER"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="INVOICE_DATE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="INVOICE_AMT"/></xsl:call-template></fo:table-row>
</xsl:for-each>
</fo:table-body></fo:table></xsl:if>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Total des factures</xsl:with-param><xsl:with-param name="value" select="INVOICE_AMT_TOTAL"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total des taxes</xsl:with-param><xsl:with-param name="value" select="INVOICE_TAX_TOTAL"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total des paiements</xsl:with-param><xsl:with-param name="value" select="INVOICE_PAYMENT_TOTAL"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total</xsl:with-param><xsl:with-param name="value" select="INVOICE_TOTAL"/></xsl:call-template>
</fo:table-body></fo:table>
</fo:flow></fo:page-sequence></fo:root>
</xsl:template>
<xsl:template name="row"><xsl:param name="label"/><xsl:param name="value"/>
<fo:table-row><fo:table-cell><fo:block font-weight="bold"><xsl:value-of select="$label"/></fo:block></fo:table-cell>
<fo:table-cell><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></fo:table-row>
</xsl:template>
<xsl:template name="cell"><xsl:param name="value"/><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></xsl:template>
</xsl:stylesheet>
