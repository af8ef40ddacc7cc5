<?xml version="1.0" encoding="UTF-8"?>
<!-- XSL-FO template of PrintControllerVP (Value Plan transaction documents), English. Plain tables and blocks in FOP's base fonts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
<xsl:template match="/SUPPLEMENT">
<fo:root font-family="Helvetica" font-size="8pt" linefeed-treatment="preserve">
<fo:layout-master-set>
<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.5in"><fo:region-body/></fo:simple-page-master>
</fo:layout-master-set>
<fo:page-sequence master-reference="page"><fo:flow flow-name="xsl-region-body">
<fo:block font-size="13pt" font-weight="bold" space-after="6pt">Value Plan Transaction Document</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Document number</xsl:with-param><xsl:with-param name="value" select="DOC_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Original document</xsl:with-param><xsl:with-param name="value" select="ORIG_DOC_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">ICA/MLA number</xsl:with-param><xsl:with-param name="value" select="ICA_OR_MLA_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Supplement number</xsl:with-param><xsl:with-param name="value" select="SUPP_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Date</xsl:with-param><xsl:with-param name="value" select="CREATE_DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Customer</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME[1]"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Legal name</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME[2]"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Customer number</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Address</xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CMR_ADDR_3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Invoice to attention of</xsl:with-param><xsl:with-param name="value" select="INV_TO_ATTN_TO"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Invoice to phone</xsl:with-param><xsl:with-param name="value" select="INV_TO_PHONE_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at customer</xsl:with-param><xsl:with-param name="value" select="CUST_NAME"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at address</xsl:with-param><xsl:with-param name="value" select="INST_ADDR_1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="INST_ADDR_2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="INST_ADDR_3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at attention of</xsl:with-param><xsl:with-param name="value" select="INST_TO_ATTN_TO"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Installed at phone</xsl:with-param><xsl:with-param name="value" select="INST_TO_PHONE_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Attachment number</xsl:with-param><xsl:with-param name="value" select="ATTACHMENT_NUMBER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Receipt date</xsl:with-param><xsl:with-param name="value" select="RECEIPT_DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Quote validity date</xsl:with-param><xsl:with-param name="value" select="QUOTE_VALIDITY_DATE[1]"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total leased amount</xsl:with-param><xsl:with-param name="value" select="CND_TOT_LEASED_AMT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Currency</xsl:with-param><xsl:with-param name="value" select="CURRENCY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment timing</xsl:with-param><xsl:with-param name="value" select="ADVANCE_ARREARS"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Frequency</xsl:with-param><xsl:with-param name="value" select="FREQUENCY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total rent</xsl:with-param><xsl:with-param name="value" select="TOTAL_RENT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment method</xsl:with-param><xsl:with-param name="value" select="PAY_METHOD"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Authorized signer</xsl:with-param><xsl:with-param name="value" select="AUTH_SIG_NAME"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Super simple</xsl:with-param><xsl:with-param name="value" select="SUPERSIMPLE_INDC"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">ROF document</xsl:with-param><xsl:with-param name="value" select="ROF_DOCUMENT_ID"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Term</xsl:with-param><xsl:with-param name="value" select="TERM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment start date</xsl:with-param><xsl:with-param name="value" select="PAY_START_DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Planned install date</xsl:with-param><xsl:with-param name="value" select="PLAN_INSTL_DTE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Rate</xsl:with-param><xsl:with-param name="value" select="RATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Total payment periods</xsl:with-param><xsl:with-param name="value" select="TOTAL_PAYMENT_PERIODS"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Steps</xsl:with-param><xsl:with-param name="value" select="HASSTEPS"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Continued</xsl:with-param><xsl:with-param name="value" select="CONTINUED"/></xsl:call-template>
</fo:table-body></fo:table>
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Units</fo:block>
<xsl:if test="FIRSTSIX/UNIT"><fo:table table-layout="fixed" width="100%"><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/>
<fo:table-header font-weight="bold"><fo:table-row><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Trans. type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Code</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Model</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Description</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Qty</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Net price</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Rent</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Fin. type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>%</fo:block></fo:table-cell></fo:table-row></fo:table-header>
<fo:table-body>
<xsl:for-each select="FIRSTSIX/UNIT"><fo:table-row><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_CODE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="MODEL"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="DESCRIPTION"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="QUANTITY"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="NET_PRICE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="RENT"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="FIN_TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="PREST_PCT"/></xsl:call-template></fo:table-row>
</xsl:for-each>
</fo:table-body></fo:table></xsl:if>
<xsl:for-each select="FILLER"><fo:block>-</fo:block></xsl:for-each>
<xsl:if test="CONTINUATION/UNIT"><fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Units (continued)</fo:block>
</xsl:if><xsl:if test="CONTINUATION/UNIT"><fo:table table-layout="fixed" width="100%"><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/><fo:table-column column-width="10%"/>
<fo:table-header font-weight="bold"><fo:table-row><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Trans. type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Code</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Model</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Description</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Qty</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Net price</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Rent</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Fin. type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>%</fo:block></fo:table-cell></fo:table-row></fo:table-header>
<fo:table-body>
<xsl:for-each select="CONTINUATION/UNIT"><fo:table-row><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_CODE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="MODEL"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="DESCRIPTION"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="QUANTITY"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="NET_PRICE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="RENT"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="FIN_TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="PREST_PCT"/></xsl:call-template></fo:table-row>
</xsl:for-each>
</fo:table-body></fo:table></xsl:if>
<xsl:for-each select="FIRSTSIX/UNIT|CONTINUATION/UNIT"><fo:block font-size="6pt"><xsl:value-of select="TYPE_MODEL_DESCRIPTION"/></fo:block></xsl:for-each>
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
