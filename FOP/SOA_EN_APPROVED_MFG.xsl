<?xml version="1.0" encoding="UTF-8"?>
<!-- XSL-FO template of PrintControllerSOAMfgList (the approved manufacturer list of a Standing Order Attachment), English. Plain tables and blocks in FOP's base fonts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
<xsl:template match="/SOAMFGLIST">
<fo:root font-family="Helvetica" font-size="8pt" linefeed-treatment="preserve">
<fo:layout-master-set>
<fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.5in"><fo:region-body/></fo:simple-page-master>
</fo:layout-master-set>
<fo:page-sequence master-reference="page"><fo:flow flow-name="xsl-region-body">
<fo:block font-size="13pt" font-weight="bold" space-after="6pt">Approved Manufacturers</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="40%"/><fo:table-column column-width="60%"/><fo:table-body>
<xsl:call-template name="row"><xsl:with-param name="label">Quarter</xsl:with-param><xsl:with-param name="value" select="QUARTER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Year</xsl:with-param><xsl:with-param name="value" select="YEAR"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Desktop</xsl:with-param><xsl:with-param name="value" select="DESKTOP"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Notebook</xsl:with-param><xsl:with-param name="value" select="NOTEBOOK"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Server</xsl:with-param><xsl:with-param name="value" select="SERVER"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Monitor</xsl:with-param><xsl:with-param name="value" select="MONITOR"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Flat panel</xsl:with-param><xsl:with-param name="value" select="FLAT_PANEL"/></xsl:call-template>
<xsl:call-template name="row"><xsl:with-param name="label">Workgroup laser printer</xsl:with-param><xsl:with-param name="value" select="WORKGROUP_LASER_PRINTER"/></xsl:call-template>
</fo:table-body></fo:table>
</fo:flow></fo:page-sequence></fo:root>
</xsl:template>
<xsl:template name="row"><xsl:param name="label"/><xsl:param name="value"/>
<fo:table-row><fo:table-cell><fo:block font-weight="bold"><xsl:value-of select="$label"/></fo:block></fo:table-cell>
<fo:table-cell><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></fo:table-row>
</xsl:template>
<xsl:template name="cell"><xsl:param name="value"/><fo:table-cell border="0.5pt solid black" padding="1pt"><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell></xsl:template>
</xsl:stylesheet>
