/*
 * Assigns imported serial numbers to units in a two-table panel, with unit rows in the main table
 * and serials in the right-hand table. Load reads a chosen text file into sorted serial rows on
 * the right. Assign pairs the selected units with the selected serials, copies each serial onto
 * its unit and clears both rows. Every event, including these two, is then passed to the base
 * class.
 */
package com.ibm.igf.nacontract.controller;

import com.ibm.igf.nacontract.gui.JTableImport;
import com.ibm.igf.nacontract.gui.TablePanelWithTwoTables;
import com.ibm.igf.nacontract.model.DataModel;
import com.ibm.igf.nacontract.model.DataModelAddUnits;
import com.ibm.igf.nacontract.model.DataModelSerial;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFileChooser;

public class TableControllerImport extends TableController
{

  public TableControllerImport()
  {
  }

  public void actionThreadPerformed(ActionEvent evt)
  {
    debug("TableControllerImport <- "
      + evt.getSource().getClass()
      + " ("
      + evt.getActionCommand()
      + ")");

    // Handle the parent's ok button first (pre "super")
    if (evt.getActionCommand().equals("Ok") && evt.getSource() instanceof JButton)
    {
      getJFrame().setVisible(false);
    }

    // Pairs are formed by position in the two selections: the first selected serial goes to the
    // first selected unit. With three serials and two units selected, only two pairs are made.
    // Rows are set to null rather than removed so that later selected indexes still point at their
    // rows, and compressModel runs once after the loop.
    if (evt.getActionCommand().equals("Assign") && evt.getSource() instanceof JButton)
    {
      TablePanelWithTwoTables tablePanel = (TablePanelWithTwoTables) getTablePanel();

      int rowlistSerials[] = tablePanel.getSelectedRowsForRightTable();
      int rowlistAddUnits[] = tablePanel.getSelectedRows();

      for (int i = 0; i < rowlistSerials.length && i < rowlistAddUnits.length; i++)
      {
        DataModelSerial rowitemSerials =
          (DataModelSerial) tablePanel.getRowForRightTable(rowlistSerials[i]);
        DataModelAddUnits rowitemAddUnits =
          (DataModelAddUnits) tablePanel.getRow(rowlistAddUnits[i]);

        rowitemAddUnits.setSERIAL(rowitemSerials.getSERIAL());

        tablePanel.setRow(rowlistAddUnits[i], null);
        tablePanel.setRowForRightTable(rowlistSerials[i], null);

      }

      tablePanel.getScrollPaneTable().clearSelection();
      tablePanel.getScrollPaneTable1().clearSelection();

      tablePanel.compressModel();

    }

    if (evt.getActionCommand().equals("Load") && evt.getSource() instanceof JButton)
    {
      JTableImport aJTableImport = (JTableImport) getTablePanel();
      JFileChooser chooser = aJTableImport.getJFileChooser1();
      int returnVal = chooser.showOpenDialog(aJTableImport);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
        File importFile = chooser.getSelectedFile();
        if (importFile != null && importFile.exists())
        {
          BufferedReader in = null;
          try
          {
            in = new BufferedReader(new FileReader(importFile));
            String aSerial = null;

            // Collects the letters and digits of each line
            StringBuffer aSerial2 = new StringBuffer();
            boolean SerialOver30 = false;
            ArrayList arraylist = new ArrayList();
            TablePanelWithTwoTables tablePanel = (TablePanelWithTwoTables) getTablePanel();
            // Each line keeps only its letters and digits, is cut to 30 characters and is
            // upper-cased, so "ab-12 34" becomes "AB1234". A line with none of these still adds a
            // serial with an empty value.
            while ((aSerial = in.readLine()) != null)
            {
              for (int l = 0; l < aSerial.length(); l++)
              {
                char position = aSerial.charAt(l);
                if (Character.isLetterOrDigit(position))
                {
                  aSerial2.append(position);
                }
              }
              if (aSerial2.length() > 30)
              {
                aSerial2.setLength(30);
                SerialOver30 = true;
              }
              aSerial = aSerial2.toString();

              aSerial = aSerial.toUpperCase();
              DataModelSerial serials = new DataModelSerial();
              serials.setSERIAL(aSerial);
              arraylist.add(serials);
              aSerial2.setLength(0);

            }

            // Truncation is reported once, after all lines are read, rather than once per line.
            if (SerialOver30 == true)
            {
              error("Serials over 30 character limit. Serials being truncated to 30");
            }

            // Sorted by DataModelSerial's own ordering before any row is added to the right table.
            Collections.sort(arraylist);

            for (int i = 0; i < arraylist.size(); i++)
            {
              tablePanel.addRowToRightTable((DataModel) arraylist.get(i));
            }

          } catch (IOException ioe)
          {
            error("Unable to read serial file: " + ioe.getMessage());
          } finally
          {
            // Errors raised while closing the file are ignored.
            if (in != null)
            {
              try
              {
                in.close();
              } catch (IOException ioe)
              {
              }
            }
          }

        }
      }

    }

    super.actionThreadPerformed(evt);

  }

  /**
   * No detail controller is provided for this table.
   */
  public DetailController getDetailController()
  {

    return null;

  }
}
