<?xml version="1.0" encoding="UTF-8"?>
<!-- XSL-FO template of PrintControllerSOA (Standing Order Attachments), English. Plain tables and blocks in FOP's base fonts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
<xsl:template match="/SUPPLEMENT">
<fo:root font-family="Helvetica" font-size="8pt" linefeed-treatment="preserve">
<fo:layout-master-set>
<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.5in"><fo:region-body/></fo:simple-page-master>
</fo:layout-master-set>
<fo:page-sequence master-reference="page"><fo:flow flow-name="xsl-region-body">
<xsl:if test="BARCODE/*"><fo:block text-align="right"><fo:instream-foreign-object><xsl:copy-of select="BARCODE/*"/></fo:instream-foreign-object></fo:block></xsl:if>
<fo:block font-size="13pt" font-weight="bold" space-after="6pt">Standing Order Attachment</fo:block>
<xsl:if test="REVISED='Y'"><fo:block font-weight="bold">Revised, replaces <xsl:value-of select="REV"/></fo:block></xsl:if>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Document number</xsl:with-param><xsl:with-param name="value" select="DOC_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Standing order master</xsl:with-param><xsl:with-param name="value" select="SO_MASTER_NUM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Attachment</xsl:with-param><xsl:with-param name="value" select="ATTACHMENT"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Date</xsl:with-param><xsl:with-param name="value" select="DATE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Quote</xsl:with-param><xsl:with-param name="value" select="QUOTE"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Customer</xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label"></xsl:with-param><xsl:with-param name="value" select="CUSTOMER_NAME3"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">From</xsl:with-param><xsl:with-param name="value" select="FROM"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">To</xsl:with-param><xsl:with-param name="value" select="TO"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment timing</xsl:with-param><xsl:with-param name="value" select="TIMING"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Payment method</xsl:with-param><xsl:with-param name="value" select="PAY_METHOD[1]"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Frequency</xsl:with-param><xsl:with-param name="value" select="FREQUENCY"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Interim rent</xsl:with-param><xsl:with-param name="value" select="PAY_PER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Amendment</xsl:with-param><xsl:with-param name="value" select="AMEND"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Addendum 1</xsl:with-param><xsl:with-param name="value" select="ADDEND1"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Addendum 2</xsl:with-param><xsl:with-param name="value" select="ADDEND2"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Addendum 3</xsl:with-param><xsl:with-param name="value" select="ADDEND3"/></xsl:call-template>
</fo:table-body></fo:table>
<fo:block font-size="10pt" font-weight="bold" space-before="6pt" space-after="3pt">Products and rates</fo:block>
<xsl:if test="UNIT"><fo:table table-layout="fixed" width="100%"><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
<fo:table-header font-weight="bold"><fo:table-row><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>No.</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Trans. type</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Description</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Term (months)</fo:block></fo:table-cell><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block>Rate</fo:block></fo:table-cell></fo:table-row></fo:table-header>
<fo:table-body>
<xsl:for-each select="UNIT"><xsl:if test="BREAK='true'"><fo:table-row><fo:table-cell number-columns-spanned="5"><fo:block font-weight="bold">Section <xsl:value-of select="SECTION_NUMBER"/><xsl:text> </xsl:text><xsl:value-of select="TRANS_TYPE"/></fo:block></fo:table-cell></fo:table-row></xsl:if>
<fo:table-row><xsl:call-template name="cell"><xsl:with-param name="value" select="SEQ_NO"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TRANS_TYPE"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="DESCRIPTION"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="TERM"/></xsl:call-template><xsl:call-template name="cell"><xsl:with-param name="value" select="RATE"/></xsl:call-template></fo:table-row>
</xsl:for-each>
</fo:table-body></fo:table></xsl:if>
</fo:flow></fo:page-sequence></fo:root>
</xsl:template>
<xsl:template name="row"><xsl:param name="label"/><xsl:param name="value"/>
<fo:table-row><fo:table-cell><fo:block font-weight="bold"><xsl:value-of select="$label"/></fo:block></fo:table-cell>
<fo:table-cell><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></fo:table-row>
</xsl:template>
<xsl:template name="cell"><xsl:param name="value"/><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></xsl:template>
</xsl:stylesheet>
