/*
 * Provides a Swing frame for editing a styled document in a StyledEditorPane. The document can be
 * saved or loaded by Java serialization, exported as an FO file, or rendered to PDF through
 * PrintController. Every widget is built lazily by its own getter, and initialize assembles the
 * menu bar and content pane from those getters before initConnections registers one shared
 * IvjEventHandler on the menu items and on the editor. A menu click travels from IvjEventHandler
 * through a connEto method to the listener in ivjController, which initializeController installs
 * last and which dispatches on the action command, that is the menu item's text. The currentFile
 * field is shared by Open, Save, Save As and New, while the FO and PDF exports choose their
 * targets through their own choosers and never touch it.
 */
package com.ibm.igf.nacontract.print;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;

/**
 * Each widget lives in a field that starts null and is filled by its getter on the first call, so
 * later calls return the same instance; IvjEventHandler relies on that when it compares an event
 * source against a getter's result by identity. A getter whose construction throws reports the
 * error through handleException and returns whatever the field then holds, which can be null or a
 * partly configured widget.
 */
public class TextPane extends JFrame {
	private javax.swing.JMenuItem ivjAbout_BoxMenuItem = null;

	/**
	 * Creates the last item of the Help menu, following the same create-once pattern as every
	 * other getter in this class.
	 */
	private javax.swing.JMenuItem getAbout_BoxMenuItem() {
		if (ivjAbout_BoxMenuItem == null) {
			try {
				ivjAbout_BoxMenuItem = new javax.swing.JMenuItem();
				ivjAbout_BoxMenuItem.setName("About_BoxMenuItem");
				ivjAbout_BoxMenuItem.setText("About Box");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAbout_BoxMenuItem;
	}

	/**
	 * The text set here doubles as the action command, because a JMenuItem with no explicit action
	 * command reports its text. The controller matches the exact string "Align Center" and passes
	 * it on to setParagraphProperties, so changing this label changes the routing as well as the
	 * display.
	 */
	final javax.swing.JMenuItem getAlign_CenterMenuItem() {
		if (ivjAlign_CenterMenuItem == null) {
			try {
				ivjAlign_CenterMenuItem = new javax.swing.JMenuItem();
				ivjAlign_CenterMenuItem.setName("Align_CenterMenuItem");
				ivjAlign_CenterMenuItem.setText("Align Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAlign_CenterMenuItem;
	}

	/**
	 * The command "Align Justified" reaches setParagraphProperties unchanged; what the string does
	 * to the paragraph is decided inside StyledEditorPane.
	 */
	final javax.swing.JMenuItem getAlign_JustifiedMenuItem() {
		if (ivjAlign_JustifiedMenuItem == null) {
			try {
				ivjAlign_JustifiedMenuItem = new javax.swing.JMenuItem();
				ivjAlign_JustifiedMenuItem.setName("Align_JustifiedMenuItem");
				ivjAlign_JustifiedMenuItem.setText("Align Justified");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAlign_JustifiedMenuItem;
	}

	/**
	 * Routed by its text "Align Left" through the controller to setParagraphProperties.
	 */
	final javax.swing.JMenuItem getAlign_LeftMenuItem() {
		if (ivjAlign_LeftMenuItem == null) {
			try {
				ivjAlign_LeftMenuItem = new javax.swing.JMenuItem();
				ivjAlign_LeftMenuItem.setName("Align_LeftMenuItem");
				ivjAlign_LeftMenuItem.setText("Align Left");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAlign_LeftMenuItem;
	}

	/**
	 * Routed by its text "Align Right" through the controller to setParagraphProperties, like the
	 * other three alignment items.
	 */
	final JMenuItem getAlign_RightMenuItem() {
		if (ivjAlign_RightMenuItem == null) {
			try {
				ivjAlign_RightMenuItem = new JMenuItem();
				ivjAlign_RightMenuItem.setName("Align_RightMenuItem");
				ivjAlign_RightMenuItem.setText("Align Right");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAlign_RightMenuItem;
	}

	/**
	 * These explicit null initializers run before the constructor body, and all widget creation
	 * happens later inside initialize, so declaring the fields after their getters cannot wipe out
	 * a built widget.
	 */
	private javax.swing.JMenuItem ivjAlign_CenterMenuItem = null;
	private javax.swing.JMenuItem ivjAlign_JustifiedMenuItem = null;
	private javax.swing.JMenuItem ivjAlign_LeftMenuItem = null;
	private javax.swing.JMenuItem ivjAlign_RightMenuItem = null;
	private javax.swing.JMenuItem ivjBackgroundMenuItem = null;

	/**
	 * The command "Background" is a character-level change and goes to setCharacterProperties, not
	 * to the paragraph handler.
	 */
	final javax.swing.JMenuItem getBackgroundMenuItem() {
		if (ivjBackgroundMenuItem == null) {
			try {
				ivjBackgroundMenuItem = new javax.swing.JMenuItem();
				ivjBackgroundMenuItem.setName("BackgroundMenuItem");
				ivjBackgroundMenuItem.setText("Background");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBackgroundMenuItem;
	}
	private JMenuItem ivjBoldMenuItem = null;

	/**
	 * Routed as "Bold" to setCharacterProperties; the result shows up as the letter B in the style
	 * flags of the caret status line.
	 */
	final JMenuItem getBoldMenuItem() {
		if (ivjBoldMenuItem == null) {
			try {
				ivjBoldMenuItem = new JMenuItem();
				ivjBoldMenuItem.setName("BoldMenuItem");
				ivjBoldMenuItem.setText("Bold");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBoldMenuItem;
	}

	private javax.swing.JMenuItem ivjBooks_OnlineMenuItem = null;

	private javax.swing.JMenuItem getBooks_OnlineMenuItem() {
		if (ivjBooks_OnlineMenuItem == null) {
			try {
				ivjBooks_OnlineMenuItem = new javax.swing.JMenuItem();
				ivjBooks_OnlineMenuItem.setName("Books_OnlineMenuItem");
				ivjBooks_OnlineMenuItem.setText("Books Online");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBooks_OnlineMenuItem;
	}

	/**
	 * Holds the listener that performs the real command dispatch. It stays null until
	 * initializeController runs at the end of initialize, and every connEtoM method forwards its
	 * event through it.
	 */
	private ActionListener ivjController = null;

	/**
	 * Returns the stored listener without creating one; if it is null, the forwarding call in a
	 * connEtoM method throws a NullPointerException that the method's own catch passes to
	 * handleException.
	 */
	private ActionListener getController() {
		return ivjController;
	}

	/**
	 * Routed as "Copy" to systemClipboardCopy, which hands the work to the editor's copy().
	 */
	final JMenuItem getCopyMenuItem() {
		if (ivjCopyMenuItem == null) {
			try {
				ivjCopyMenuItem = new JMenuItem();
				ivjCopyMenuItem.setName("CopyMenuItem");
				ivjCopyMenuItem.setText("Copy");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCopyMenuItem;
	}

	/**
	 * Routed as "Cut" to systemClipboardCut, which hands the work to the editor's cut().
	 */
	final JMenuItem getCutMenuItem() {
		if (ivjCutMenuItem == null) {
			try {
				ivjCutMenuItem = new JMenuItem();
				ivjCutMenuItem.setName("CutMenuItem");
				ivjCutMenuItem.setText("Cut");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCutMenuItem;
	}

	/**
	 * The document is fetched from the editor on every call rather than cached, so a document
	 * swapped in by New or Open is always the one queried. The cast requires StyledEditorPane to
	 * hold a DefaultStyledDocument; any other document type raises a ClassCastException in the
	 * caret handler.
	 */
	private DefaultStyledDocument getDefaultStyledDocument() {

		return (DefaultStyledDocument) getJEditorPane1().getDocument();

	}

	private javax.swing.JMenuItem ivjDeleteMenuItem = null;

	private javax.swing.JMenuItem getDeleteMenuItem() {
		if (ivjDeleteMenuItem == null) {
			try {
				ivjDeleteMenuItem = new javax.swing.JMenuItem();
				ivjDeleteMenuItem.setName("DeleteMenuItem");
				ivjDeleteMenuItem.setText("Delete");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDeleteMenuItem;
	}

	/**
	 * Return the DocumentFontFamilyMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	final javax.swing.JMenuItem getDocumentFontFamilyMenuItem() {
		// The command "Document Font Family" is matched exactly, so it never collides with the
		// shorter "Font Family"; it is sent to setDocumentProperties.
		if (ivjDocumentFontFamilyMenuItem == null) {
			try {
				ivjDocumentFontFamilyMenuItem = new javax.swing.JMenuItem();
				ivjDocumentFontFamilyMenuItem.setName("DocumentFontFamilyMenuItem");
				ivjDocumentFontFamilyMenuItem.setText("Document Font Family");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDocumentFontFamilyMenuItem;
	}

	/**
	 * Return the DocumentFontSizeMenuItem property value.
	 * @return javax.swing.JMenuItem
	 */
	final javax.swing.JMenuItem getDocumentFontSizeMenuItem() {
		// Matched as "Document Font Size" and sent to setDocumentProperties, kept apart from the
		// character-level "Font Size" by exact string comparison.
		if (ivjDocumentFontSizeMenuItem == null) {
			try {
				ivjDocumentFontSizeMenuItem = new javax.swing.JMenuItem();
				ivjDocumentFontSizeMenuItem.setName("DocumentFontSizeMenuItem");
				ivjDocumentFontSizeMenuItem.setText("Document Font Size");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDocumentFontSizeMenuItem;
	}
	private javax.swing.JMenu ivjDocumentMenu = null;

	/**
	 * Return the DocumentMenu property value.
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getDocumentMenu() {
		// The Document menu holds only the two document-wide font items, both of which end in
		// setDocumentProperties.
		if (ivjDocumentMenu == null) {
			try {
				ivjDocumentMenu = new javax.swing.JMenu();
				ivjDocumentMenu.setName("DocumentMenu");
				ivjDocumentMenu.setText("Document");
				ivjDocumentMenu.add(getDocumentFontFamilyMenuItem());
				ivjDocumentMenu.add(getDocumentFontSizeMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDocumentMenu;
	}

	private JMenu ivjEditMenu = null;

	/**
	 * Items appear in insertion order: Undo and Redo, a separator, the three clipboard items,
	 * another separator, then Delete, Select All and Find/Replace.
	 */
	private JMenu getEditMenu() {
		if (ivjEditMenu == null) {
			try {
				ivjEditMenu = new JMenu();
				ivjEditMenu.setName("EditMenu");
				ivjEditMenu.setText("Edit");
				ivjEditMenu.add(getUndoMenuItem());
				ivjEditMenu.add(getRedoMenuItem());
				ivjEditMenu.add(getJSeparator2());
				ivjEditMenu.add(getCutMenuItem());
				ivjEditMenu.add(getCopyMenuItem());
				ivjEditMenu.add(getPasteMenuItem());
				ivjEditMenu.add(getJSeparator3());
				ivjEditMenu.add(getDeleteMenuItem());
				ivjEditMenu.add(getSelect_AllMenuItem());
				ivjEditMenu.add(getFind_ReplaceMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEditMenu;
	}

	/**
	 * One handler instance serves as action, component and caret listener for all wired widgets.
	 * It is created by a field initializer, so it already exists when initConnections registers it
	 * during construction.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private javax.swing.JMenuItem ivjExitMenuItem = null;

	/**
	 * Exit is handled directly by connEtoM1, which disposes the frame instead of going through the
	 * controller.
	 */
	private javax.swing.JMenuItem getExitMenuItem() {
		if (ivjExitMenuItem == null) {
			try {
				ivjExitMenuItem = new javax.swing.JMenuItem();
				ivjExitMenuItem.setName("ExitMenuItem");
				ivjExitMenuItem.setText("Exit");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExitMenuItem;
	}

	private JMenu ivjFileMenu = null;

	/**
	 * File menu order: New and Open, one separator, then the three save variants, Save As and
	 * Exit.
	 */
	private JMenu getFileMenu() {
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setText("File");
				ivjFileMenu.add(getNewMenuItem());
				ivjFileMenu.add(getOpenMenuItem());
				ivjFileMenu.add(getJSeparator1());
				ivjFileMenu.add(getSaveMenuItem());
				ivjFileMenu.add(getSaveXMLMenuItem());
				ivjFileMenu.add(getSavePDFMenuItem());
				ivjFileMenu.add(getSave_AsMenuItem());
				ivjFileMenu.add(getExitMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}
	private JMenuItem ivjFind_ReplaceMenuItem = null;

	private JMenuItem getFind_ReplaceMenuItem() {
		if (ivjFind_ReplaceMenuItem == null) {
			try {
				ivjFind_ReplaceMenuItem = new JMenuItem();
				ivjFind_ReplaceMenuItem.setName("Find_ReplaceMenuItem");
				ivjFind_ReplaceMenuItem.setText("Find/Replace");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFind_ReplaceMenuItem;
	}

	/**
	 * Routed as "First Line Indent" to setParagraphProperties; the resulting value is shown as fli
	 * in the caret status line.
	 */
	final JMenuItem getFirst_Line_IndentMenuItem() {
		if (ivjFirst_Line_IndentMenuItem == null) {
			try {
				ivjFirst_Line_IndentMenuItem = new JMenuItem();
				ivjFirst_Line_IndentMenuItem.setName("First_Line_IndentMenuItem");
				ivjFirst_Line_IndentMenuItem.setText("First Line Indent");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFirst_Line_IndentMenuItem;
	}
	private JMenuItem ivjFirst_Line_IndentMenuItem = null;

	/**
	 * Routed as "Font Family" to setCharacterProperties, so it acts at character level, unlike the
	 * item of the same wording in the Document menu.
	 */
	final JMenuItem getFont_FamilyMenuItem() {
		if (ivjFont_FamilyMenuItem == null) {
			try {
				ivjFont_FamilyMenuItem = new JMenuItem();
				ivjFont_FamilyMenuItem.setName("Font_FamilyMenuItem");
				ivjFont_FamilyMenuItem.setText("Font Family");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFont_FamilyMenuItem;
	}

	/**
	 * Routed as "Font Size" to setCharacterProperties; the current size appears in the status line
	 * followed by "pt".
	 */
	final JMenuItem getFont_SizeMenuItem() {
		if (ivjFont_SizeMenuItem == null) {
			try {
				ivjFont_SizeMenuItem = new JMenuItem();
				ivjFont_SizeMenuItem.setName("Font_SizeMenuItem");
				ivjFont_SizeMenuItem.setText("Font Size");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFont_SizeMenuItem;
	}
	private JMenuItem ivjFont_FamilyMenuItem = null;
	private JMenuItem ivjFont_SizeMenuItem = null;
	private JMenuItem ivjForegroundMenuItem = null;

	/**
	 * Routed as "Foreground" to setCharacterProperties.
	 */
	final JMenuItem getForegroundMenuItem() {
		if (ivjForegroundMenuItem == null) {
			try {
				ivjForegroundMenuItem = new JMenuItem();
				ivjForegroundMenuItem.setName("ForegroundMenuItem");
				ivjForegroundMenuItem.setText("Foreground");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjForegroundMenuItem;
	}

	private javax.swing.JMenuItem ivjHelp_TopicsMenuItem = null;

	private javax.swing.JMenuItem getHelp_TopicsMenuItem() {
		if (ivjHelp_TopicsMenuItem == null) {
			try {
				ivjHelp_TopicsMenuItem = new javax.swing.JMenuItem();
				ivjHelp_TopicsMenuItem.setName("Help_TopicsMenuItem");
				ivjHelp_TopicsMenuItem.setText("Help Topics");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelp_TopicsMenuItem;
	}

	private JMenu ivjHelpMenu = null;

	/**
	 * Help menu contents in display order: Help Topics, Books Online, About Box.
	 */
	private JMenu getHelpMenu() {
		if (ivjHelpMenu == null) {
			try {
				ivjHelpMenu = new JMenu();
				ivjHelpMenu.setName("HelpMenu");
				ivjHelpMenu.setText("Help");
				ivjHelpMenu.add(getHelp_TopicsMenuItem());
				ivjHelpMenu.add(getBooks_OnlineMenuItem());
				ivjHelpMenu.add(getAbout_BoxMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpMenu;
	}
	private JMenuItem ivjItalicMenuItem = null;

	final JMenuItem getItalicMenuItem() {
		if (ivjItalicMenuItem == null) {
			try {
				ivjItalicMenuItem = new JMenuItem();
				ivjItalicMenuItem.setName("ItalicMenuItem");
				ivjItalicMenuItem.setText("Italic");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjItalicMenuItem;
	}

	/**
	 * Its parent panel has no layout manager, so the setBounds call, not the preferred size, fixes
	 * the editor on screen at 576 by 755 pixels. The preferred, minimum and maximum sizes of 575
	 * by 755 matter only to code that asks for them. Those bounds are also what
	 * jEditorPane1_ComponentResized reports.
	 */
	final StyledEditorPane getJEditorPane1() {
		if (ivjJEditorPane1 == null) {
			try {
				ivjJEditorPane1 = new StyledEditorPane();
				ivjJEditorPane1.setName("JEditorPane1");
				ivjJEditorPane1.setPreferredSize(new java.awt.Dimension(575, 755));
				ivjJEditorPane1.setBounds(0, 0, 576, 755);
				ivjJEditorPane1.setMinimumSize(new java.awt.Dimension(575, 755));
				ivjJEditorPane1.setMaximumSize(new java.awt.Dimension(575, 755));
				ivjJEditorPane1.setEditable(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJEditorPane1;
	}

	/**
	 * Serves Open, Save and Save As, and accepts every file. Its current directory and selected
	 * file are later copied to seed the FO and PDF choosers.
	 */
	private javax.swing.JFileChooser getJFileChooser1() {
		if (ivjJFileChooser1 == null) {
			try {
				ivjJFileChooser1 = new javax.swing.JFileChooser();
				ivjJFileChooser1.setName("JFileChooser1");
				ivjJFileChooser1.setBounds(29, 627, 500, 300);
				ivjJFileChooser1.setVisible(true);
				// Replaces the chooser's file filter with one whose accept always returns true and
				// which is described as "All Files".
				FileFilter aFilter = new FileFilter() {
					public boolean accept(File f) {
						return true;
					}
					public String getDescription() {
						return "All Files";
					}
				};
				ivjJFileChooser1.setFileFilter(aFilter);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFileChooser1;
	}

	/**
	 * This chooser serves the FO export. Directories pass the filter so the user can browse into
	 * them. The ".fo" test uses a case-sensitive endsWith, so a file named X.FO is not listed.
	 */
	private javax.swing.JFileChooser getJFileChooser2() {
		if (ivjJFileChooser2 == null) {
			try {
				ivjJFileChooser2 = new javax.swing.JFileChooser();
				ivjJFileChooser2.setName("JFileChooser2");
				ivjJFileChooser2.setBounds(29, 627, 500, 300);
				ivjJFileChooser2.setVisible(true);
				FileFilter aFilter = new FileFilter() {
					public boolean accept(File f) {
						return f.isDirectory() || f.getName().endsWith(".fo");
					}
					public String getDescription() {
						return "FO Files (*.fo)";
					}
				};
				ivjJFileChooser2.setFileFilter(aFilter);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFileChooser2;
	}

	/**
	 * This chooser serves the PDF export and filters the same way as the FO chooser, but on a
	 * case-sensitive ".pdf" suffix.
	 */
	private javax.swing.JFileChooser getJFileChooser3() {
		if (ivjJFileChooser3 == null) {
			try {
				ivjJFileChooser3 = new javax.swing.JFileChooser();
				ivjJFileChooser3.setName("JFileChooser3");
				ivjJFileChooser3.setBounds(29, 627, 500, 300);
				ivjJFileChooser3.setVisible(true);
				FileFilter aFilter = new FileFilter() {
					public boolean accept(File f) {
						return f.isDirectory() || f.getName().endsWith(".pdf");
					}
					public String getDescription() {
						return "PDF Files (*.pdf)";
					}
				};
				ivjJFileChooser3.setFileFilter(aFilter);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFileChooser3;
	}

	/**
	 * The nested getJFrameContentPane calls return the field that was assigned a few lines
	 * earlier, so they do not recurse. BorderLayout gives the status bar its preferred height at
	 * the bottom and the editor's scroll pane all remaining space.
	 */
	private javax.swing.JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new BorderLayout());
				getJFrameContentPane().add(getStatusBarPane(), "South");
				getJFrameContentPane().add(getJScrollPane1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	/**
	 * The viewport shows the fixed-layout panel rather than the editor itself, so the scrollable
	 * extent follows that panel's preferred size of 576 by 755.
	 */
	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				getJScrollPane1().setViewportView(getTextPanePane());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Each separator has its own getter and instance because a Swing component can sit in only one
	 * container; adding a shared separator to a second menu would remove it from the first.
	 */
	private javax.swing.JSeparator getJSeparator1() {
		if (ivjJSeparator1 == null) {
			try {
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}

	private javax.swing.JSeparator getJSeparator2() {
		if (ivjJSeparator2 == null) {
			try {
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}

	private javax.swing.JSeparator getJSeparator3() {
		if (ivjJSeparator3 == null) {
			try {
				ivjJSeparator3 = new javax.swing.JSeparator();
				ivjJSeparator3.setName("JSeparator3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator3;
	}

	private javax.swing.JSeparator getJSeparator4() {
		if (ivjJSeparator4 == null) {
			try {
				ivjJSeparator4 = new javax.swing.JSeparator();
				ivjJSeparator4.setName("JSeparator4");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator4;
	}

	private javax.swing.JSeparator getJSeparator5() {
		if (ivjJSeparator5 == null) {
			try {
				ivjJSeparator5 = new javax.swing.JSeparator();
				ivjJSeparator5.setName("JSeparator5");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator5;
	}

	private javax.swing.JSeparator getJSeparator6() {
		if (ivjJSeparator6 == null) {
			try {
				ivjJSeparator6 = new javax.swing.JSeparator();
				ivjJSeparator6.setName("JSeparator6");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator6;
	}

	/**
	 * Separates the alignment items from Tab Stops in the Paragraph menu; JSeparator6 sits above
	 * the alignment group.
	 */
	private JSeparator getJSeparator61() {
		if (ivjJSeparator61 == null) {
			try {
				ivjJSeparator61 = new JSeparator();
				ivjJSeparator61.setName("JSeparator61");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator61;
	}

	private javax.swing.JPanel ivjJFrameContentPane = null;

	private javax.swing.JSeparator ivjJSeparator1 = null;

	private javax.swing.JSeparator ivjJSeparator2 = null;

	private javax.swing.JSeparator ivjJSeparator3 = null;

	private javax.swing.JSeparator ivjJSeparator4 = null;

	private javax.swing.JSeparator ivjJSeparator5 = null;

	private javax.swing.JSeparator ivjJSeparator6 = null;

	/**
	 * Routed as "Left Indent" to setParagraphProperties and reported as li in the status line.
	 */
	final JMenuItem getLeft_IndentMenuItem() {
		if (ivjLeft_IndentMenuItem == null) {
			try {
				ivjLeft_IndentMenuItem = new JMenuItem();
				ivjLeft_IndentMenuItem.setName("Left_IndentMenuItem");
				ivjLeft_IndentMenuItem.setText("Left Indent");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLeft_IndentMenuItem;
	}

	/**
	 * Routed as "Line Spacing" to setParagraphProperties and reported as ls in the status line.
	 */
	final JMenuItem getLine_SpacingMenuItem() {
		if (ivjLine_SpacingMenuItem == null) {
			try {
				ivjLine_SpacingMenuItem = new JMenuItem();
				ivjLine_SpacingMenuItem.setName("Line_SpacingMenuItem");
				ivjLine_SpacingMenuItem.setText("Line Spacing");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLine_SpacingMenuItem;
	}
	private JMenuItem ivjLeft_IndentMenuItem = null;
	private JMenuItem ivjLine_SpacingMenuItem = null;

	/**
	 * Routed as "New": the controller sets currentFile to null and calls removeDocument on the
	 * editor. The frame title is left unchanged, so it still shows the last opened or saved file
	 * name.
	 */
	final JMenuItem getNewMenuItem() {
		if (ivjNewMenuItem == null) {
			try {
				ivjNewMenuItem = new JMenuItem();
				ivjNewMenuItem.setName("NewMenuItem");
				ivjNewMenuItem.setText("New");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNewMenuItem;
	}

	/**
	 * Routed as "Normal" to setCharacterProperties together with the other style commands.
	 */
	final JMenuItem getNormalMenuItem() {
		if (ivjNormalMenuItem == null) {
			try {
				ivjNormalMenuItem = new JMenuItem();
				ivjNormalMenuItem.setName("NormalMenuItem");
				ivjNormalMenuItem.setText("Normal");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNormalMenuItem;
	}
	private javax.swing.JMenuItem ivjNewMenuItem = null;
	private javax.swing.JMenuItem ivjNormalMenuItem = null;

	/**
	 * Routed as "Open" to loadDocument, which shows the all-files chooser.
	 */
	final javax.swing.JMenuItem getOpenMenuItem() {
		if (ivjOpenMenuItem == null) {
			try {
				ivjOpenMenuItem = new javax.swing.JMenuItem();
				ivjOpenMenuItem.setName("OpenMenuItem");
				ivjOpenMenuItem.setText("Open");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjOpenMenuItem;
	}
	private javax.swing.JMenuItem ivjOpenMenuItem = null;

	/**
	 * Paragraph menu: the six spacing and indent items, a separator, the four alignments, a
	 * separator, then Tab Stops; every one of them ends in setParagraphProperties.
	 */
	private JMenu getParagraphMenu() {
		if (ivjParagraphMenu == null) {
			try {
				ivjParagraphMenu = new JMenu();
				ivjParagraphMenu.setName("ParagraphMenu");
				ivjParagraphMenu.setText("Paragraph");
				ivjParagraphMenu.add(getFirst_Line_IndentMenuItem());
				ivjParagraphMenu.add(getLeft_IndentMenuItem());
				ivjParagraphMenu.add(getRight_IndentMenuItem());
				ivjParagraphMenu.add(getLine_SpacingMenuItem());
				ivjParagraphMenu.add(getSpace_AboveMenuItem());
				ivjParagraphMenu.add(getSpace_BelowMenuItem());
				ivjParagraphMenu.add(getJSeparator6());
				ivjParagraphMenu.add(getAlign_LeftMenuItem());
				ivjParagraphMenu.add(getAlign_RightMenuItem());
				ivjParagraphMenu.add(getAlign_CenterMenuItem());
				ivjParagraphMenu.add(getAlign_JustifiedMenuItem());
				ivjParagraphMenu.add(getJSeparator61());
				ivjParagraphMenu.add(getTab_StopMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjParagraphMenu;
	}
	private JMenu ivjParagraphMenu = null;

	/**
	 * Routed as "Paste" to systemClipboardPaste.
	 */
	final javax.swing.JMenuItem getPasteMenuItem() {
		if (ivjPasteMenuItem == null) {
			try {
				ivjPasteMenuItem = new javax.swing.JMenuItem();
				ivjPasteMenuItem.setName("PasteMenuItem");
				ivjPasteMenuItem.setText("Paste");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPasteMenuItem;
	}

	private javax.swing.JMenuItem ivjRedoMenuItem = null;

	private javax.swing.JMenuItem getRedoMenuItem() {
		if (ivjRedoMenuItem == null) {
			try {
				ivjRedoMenuItem = new javax.swing.JMenuItem();
				ivjRedoMenuItem.setName("RedoMenuItem");
				ivjRedoMenuItem.setText("Redo");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRedoMenuItem;
	}

	/**
	 * Routed as "Right Indent" to setParagraphProperties and reported as ri in the status line.
	 */
	final JMenuItem getRight_IndentMenuItem() {
		if (ivjRight_IndentMenuItem == null) {
			try {
				ivjRight_IndentMenuItem = new JMenuItem();
				ivjRight_IndentMenuItem.setName("Right_IndentMenuItem");
				ivjRight_IndentMenuItem.setText("Right Indent");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRight_IndentMenuItem;
	}
	private JMenuItem ivjRight_IndentMenuItem = null;
	private javax.swing.JMenuItem ivjSave_AsMenuItem = null;

	/**
	 * "Save As" goes to saveDocument, which for this command always shows the save dialog and
	 * returns without writing if the user cancels.
	 */
	final javax.swing.JMenuItem getSave_AsMenuItem() {
		if (ivjSave_AsMenuItem == null) {
			try {
				ivjSave_AsMenuItem = new javax.swing.JMenuItem();
				ivjSave_AsMenuItem.setName("Save_AsMenuItem");
				ivjSave_AsMenuItem.setText("Save As");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSave_AsMenuItem;
	}

	/**
	 * "Save" goes to the same saveDocument, which shows the dialog only while currentFile is null.
	 */
	final javax.swing.JMenuItem getSaveMenuItem() {
		if (ivjSaveMenuItem == null) {
			try {
				ivjSaveMenuItem = new javax.swing.JMenuItem();
				ivjSaveMenuItem.setName("SaveMenuItem");
				ivjSaveMenuItem.setText("Save");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveMenuItem;
	}

	/**
	 * The label "Save FOP XML" is the exact command that selects saveFOPDocument, which writes FO
	 * output rather than the serialized editor.
	 */
	final javax.swing.JMenuItem getSaveXMLMenuItem() {
		if (ivjSaveXMLMenuItem == null) {
			try {
				ivjSaveXMLMenuItem = new javax.swing.JMenuItem();
				ivjSaveXMLMenuItem.setName("SaveXMLMenuItem");
				ivjSaveXMLMenuItem.setText("Save FOP XML");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveXMLMenuItem;
	}

	/**
	 * The label "Save FOP PDF" selects savePDFDocument, which writes FO to a temporary file and
	 * converts it to PDF.
	 */
	final javax.swing.JMenuItem getSavePDFMenuItem() {
		if (ivjSavePDFMenuItem == null) {
			try {
				ivjSavePDFMenuItem = new javax.swing.JMenuItem();
				ivjSavePDFMenuItem.setName("SavePDFMenuItem");
				ivjSavePDFMenuItem.setText("Save FOP PDF");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSavePDFMenuItem;
	}
	private javax.swing.JMenuItem ivjSaveMenuItem = null;
	private javax.swing.JMenuItem ivjSaveXMLMenuItem = null;
	private javax.swing.JMenuItem ivjSavePDFMenuItem = null;

	private javax.swing.JMenuItem getSelect_AllMenuItem() {
		if (ivjSelect_AllMenuItem == null) {
			try {
				ivjSelect_AllMenuItem = new javax.swing.JMenuItem();
				ivjSelect_AllMenuItem.setName("Select_AllMenuItem");
				ivjSelect_AllMenuItem.setText("Select All");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSelect_AllMenuItem;
	}

	/**
	 * Routed as "Space Above" to setParagraphProperties and shown as sa in the status line.
	 */
	final javax.swing.JMenuItem getSpace_AboveMenuItem() {
		if (ivjSpace_AboveMenuItem == null) {
			try {
				ivjSpace_AboveMenuItem = new javax.swing.JMenuItem();
				ivjSpace_AboveMenuItem.setName("Space_AboveMenuItem");
				ivjSpace_AboveMenuItem.setText("Space Above");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSpace_AboveMenuItem;
	}
	private JMenuItem ivjSelect_AllMenuItem = null;
	private JMenuItem ivjSpace_AboveMenuItem = null;

	/**
	 * Routed as "Space Below" to setParagraphProperties and shown as sb in the status line.
	 */
	final javax.swing.JMenuItem getSpace_BelowMenuItem() {
		if (ivjSpace_BelowMenuItem == null) {
			try {
				ivjSpace_BelowMenuItem = new javax.swing.JMenuItem();
				ivjSpace_BelowMenuItem.setName("Space_BelowMenuItem");
				ivjSpace_BelowMenuItem.setText("Space Below");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSpace_BelowMenuItem;
	}
	private javax.swing.JMenuItem ivjSpace_BelowMenuItem = null;
	private javax.swing.JMenuItem ivjStatusbarMenuItem = null;

	/**
	 * Handled directly by connEtoC2, which toggles the status bar through viewStatusBar without
	 * involving the controller.
	 */
	private javax.swing.JMenuItem getStatusbarMenuItem() {
		if (ivjStatusbarMenuItem == null) {
			try {
				ivjStatusbarMenuItem = new javax.swing.JMenuItem();
				ivjStatusbarMenuItem.setName("StatusbarMenuItem");
				ivjStatusbarMenuItem.setText("Statusbar");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusbarMenuItem;
	}
	private javax.swing.JPanel ivjStatusBarPane = null;

	/**
	 * BorderLayout gives the West label only its preferred width, which depends on its text, and
	 * stretches the Center label over the rest of the bar.
	 */
	private javax.swing.JPanel getStatusBarPane() {
		if (ivjStatusBarPane == null) {
			try {
				ivjStatusBarPane = new javax.swing.JPanel();
				ivjStatusBarPane.setName("StatusBarPane");
				ivjStatusBarPane.setLayout(new java.awt.BorderLayout());
				getStatusBarPane().add(getStatusMsg1(), "West");
				getStatusBarPane().add(getStatusMsg2(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusBarPane;
	}

	/**
	 * After every resize of the editor this label is overwritten with the editor's current height
	 * and width.
	 */
	private JLabel getStatusMsg1() {
		if (ivjStatusMsg1 == null) {
			try {
				ivjStatusMsg1 = new JLabel();
				ivjStatusMsg1.setName("StatusMsg1");
				ivjStatusMsg1.setBorder(new javax.swing.border.EtchedBorder());
				ivjStatusMsg1.setText("StatusMsg1    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusMsg1;
	}

	/**
	 * Shows the caret's character and paragraph attributes after each caret move and the outcome
	 * of open and save operations, so each new message replaces the previous one.
	 */
	private JLabel getStatusMsg2() {
		if (ivjStatusMsg2 == null) {
			try {
				ivjStatusMsg2 = new JLabel();
				ivjStatusMsg2.setName("StatusMsg2");
				ivjStatusMsg2.setBorder(new javax.swing.border.EtchedBorder());
				ivjStatusMsg2.setText("StatusMsg2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStatusMsg2;
	}

	private javax.swing.JLabel ivjStatusMsg1 = null;
	private javax.swing.JLabel ivjStatusMsg2 = null;

	/**
	 * Routed as "Strikethrough" to setCharacterProperties; the style flags built in
	 * jEditorPane1_CaretEvents have no letter for it, so it never appears in the status line.
	 */
	final JMenuItem getStrikethroughMenuItem() {
		if (ivjStrikethroughMenuItem == null) {
			try {
				ivjStrikethroughMenuItem = new JMenuItem();
				ivjStrikethroughMenuItem.setName("StrikethroughMenuItem");
				ivjStrikethroughMenuItem.setText("Strikethrough");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStrikethroughMenuItem;
	}

	private JMenu ivjStyleMenu = null;

	/**
	 * Style menu groups: font family and size, then colours, then the normal, bold, italic, super-
	 * and subscript, underline and strikethrough commands. All of them go to
	 * setCharacterProperties.
	 */
	private JMenu getStyleMenu() {
		if (ivjStyleMenu == null) {
			try {
				ivjStyleMenu = new JMenu();
				ivjStyleMenu.setName("StyleMenu");
				ivjStyleMenu.setText("Style");
				ivjStyleMenu.add(getFont_FamilyMenuItem());
				ivjStyleMenu.add(getFont_SizeMenuItem());
				ivjStyleMenu.add(getJSeparator4());
				ivjStyleMenu.add(getBackgroundMenuItem());
				ivjStyleMenu.add(getForegroundMenuItem());
				ivjStyleMenu.add(getJSeparator5());
				ivjStyleMenu.add(getNormalMenuItem());
				ivjStyleMenu.add(getBoldMenuItem());
				ivjStyleMenu.add(getItalicMenuItem());
				ivjStyleMenu.add(getSuperscriptMenuItem());
				ivjStyleMenu.add(getSubscriptMenuItem());
				ivjStyleMenu.add(getUnderlineMenuItem());
				ivjStyleMenu.add(getStrikethroughMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjStyleMenu;
	}

	/**
	 * Routed as "Subscript"; it is shown as a lowercase s in the style flags, distinct from the
	 * uppercase S used for superscript.
	 */
	final JMenuItem getSubscriptMenuItem() {
		if (ivjSubscriptMenuItem == null) {
			try {
				ivjSubscriptMenuItem = new JMenuItem();
				ivjSubscriptMenuItem.setName("SubscriptMenuItem");
				ivjSubscriptMenuItem.setText("Subscript");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSubscriptMenuItem;
	}

	/**
	 * Routed as "Superscript" and shown as an uppercase S in the status style flags.
	 */
	final JMenuItem getSuperscriptMenuItem() {
		if (ivjSuperscriptMenuItem == null) {
			try {
				ivjSuperscriptMenuItem = new JMenuItem();
				ivjSuperscriptMenuItem.setName("SuperscriptMenuItem");
				ivjSuperscriptMenuItem.setText("Superscript");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSuperscriptMenuItem;
	}
	private JMenuItem ivjSuperscriptMenuItem = null;
	private JMenuItem ivjSubscriptMenuItem = null;
	private JMenuItem ivjStrikethroughMenuItem = null;

	/**
	 * The controller matches the plural text "Tab Stops", not the singular field name, and sends
	 * it to setParagraphProperties; the paragraph's TabSet is shown after "tabs=" in the status
	 * line.
	 */
	final JMenuItem getTab_StopMenuItem() {
		if (ivjTab_StopMenuItem == null) {
			try {
				ivjTab_StopMenuItem = new JMenuItem();
				ivjTab_StopMenuItem.setName("Tab_StopMenuItem");
				ivjTab_StopMenuItem.setText("Tab Stops");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTab_StopMenuItem;
	}

	/**
	 * Menus appear left to right in insertion order: File, Edit, View, Help, Style, Paragraph,
	 * Document, so Help is fourth rather than last.
	 */
	private JMenuBar getTextPaneJMenuBar() {
		if (ivjTextPaneJMenuBar == null) {
			try {
				ivjTextPaneJMenuBar = new JMenuBar();
				ivjTextPaneJMenuBar.setName("TextPaneJMenuBar");
				ivjTextPaneJMenuBar.add(getFileMenu());
				ivjTextPaneJMenuBar.add(getEditMenu());
				ivjTextPaneJMenuBar.add(getViewMenu());
				ivjTextPaneJMenuBar.add(getHelpMenu());
				ivjTextPaneJMenuBar.add(getStyleMenu());
				ivjTextPaneJMenuBar.add(getParagraphMenu());
				ivjTextPaneJMenuBar.add(getDocumentMenu());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextPaneJMenuBar;
	}

	/**
	 * A null layout leaves the editor at its own bounds, and a component constraint passed to add
	 * is ignored when there is no layout manager. The preferred and minimum sizes of 576 by 755
	 * match the editor's bounds, so the scroll pane can reach the whole page. The 457 by 234
	 * bounds set here are replaced once the viewport lays the panel out.
	 */
	private javax.swing.JPanel getTextPanePane() {
		if (ivjTextPanePane == null) {
			try {
				ivjTextPanePane = new JPanel();
				ivjTextPanePane.setName("TextPanePane");
				ivjTextPanePane.setPreferredSize(new java.awt.Dimension(576, 755));
				ivjTextPanePane.setLayout(null);
				ivjTextPanePane.setBounds(0, 0, 457, 234);
				ivjTextPanePane.setMinimumSize(new java.awt.Dimension(576, 755));
				getTextPanePane().add(getJEditorPane1(), getJEditorPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextPanePane;
	}

	private javax.swing.JMenuBar ivjTextPaneJMenuBar = null;

	private javax.swing.JPanel ivjTextPanePane = null;

	private javax.swing.JMenuItem ivjToolbarMenuItem = null;

	private javax.swing.JMenuItem getToolbarMenuItem() {
		if (ivjToolbarMenuItem == null) {
			try {
				ivjToolbarMenuItem = new javax.swing.JMenuItem();
				ivjToolbarMenuItem.setName("ToolbarMenuItem");
				ivjToolbarMenuItem.setText("Toolbar");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjToolbarMenuItem;
	}

	/**
	 * Routed as "Underline" to setCharacterProperties and shown as the letter U in the status
	 * style flags.
	 */
	final JMenuItem getUnderlineMenuItem() {
		if (ivjUnderlineMenuItem == null) {
			try {
				ivjUnderlineMenuItem = new JMenuItem();
				ivjUnderlineMenuItem.setName("UnderlineMenuItem");
				ivjUnderlineMenuItem.setText("Underline");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUnderlineMenuItem;
	}

	private javax.swing.JMenuItem ivjCopyMenuItem = null;
	private javax.swing.JMenuItem ivjCutMenuItem = null;
	private javax.swing.JMenuItem ivjPasteMenuItem = null;

	private javax.swing.JMenuItem getUndoMenuItem() {
		if (ivjUndoMenuItem == null) {
			try {
				ivjUndoMenuItem = new javax.swing.JMenuItem();
				ivjUndoMenuItem.setName("UndoMenuItem");
				ivjUndoMenuItem.setText("Undo");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUndoMenuItem;
	}

	/**
	 * View menu holding the Toolbar and Statusbar items.
	 */
	private JMenu getViewMenu() {
		if (ivjViewMenu == null) {
			try {
				ivjViewMenu = new JMenu();
				ivjViewMenu.setName("ViewMenu");
				ivjViewMenu.setText("View");
				ivjViewMenu.add(getToolbarMenuItem());
				ivjViewMenu.add(getStatusbarMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjViewMenu;
	}
	private javax.swing.JMenuItem ivjUndoMenuItem = null;
	private JMenuItem ivjUnderlineMenuItem = null;
	private JMenu ivjViewMenu = null;
	private com.ibm.igf.nacontract.print.StyledEditorPane ivjJEditorPane1 = null;
	private javax.swing.JFileChooser ivjJFileChooser1 = null;
	private javax.swing.JFileChooser ivjJFileChooser2 = null;
	private javax.swing.JFileChooser ivjJFileChooser3 = null;
	/**
	 * The file the editor contents were last opened from or saved to. It is set by Open, by the
	 * Save dialogs and by main's argument, and cleared by New. loadDocument uses it to pick the
	 * chooser's starting directory, and saveDocument writes to it without asking when it is set.
	 */
	File currentFile = null;
	private JMenuItem ivjDocumentFontFamilyMenuItem = null;
	private JMenuItem ivjDocumentFontSizeMenuItem = null;
	private JSeparator ivjJSeparator61 = null;
	private JMenuItem ivjTab_StopMenuItem = null;
	private JScrollPane ivjJScrollPane1 = null;

	/**
	 * Compares each event's source against the cached widgets by identity. The tests are
	 * independent ifs without else, but each widget appears once, so at most one branch runs per
	 * event. The getters called here only return widgets that initialize already built.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.ComponentListener, javax.swing.event.CaretListener {
		/**
		 * Exit and Statusbar are handled locally; every other matched item forwards the unchanged
		 * event to the controller, so the controller sees the menu item's text as the action
		 * command.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == TextPane.this.getExitMenuItem())
				connEtoM1(e);
			if (e.getSource() == TextPane.this.getStatusbarMenuItem())
				connEtoC2(e);
			if (e.getSource() == TextPane.this.getSaveMenuItem())
				connEtoM2(e);
			if (e.getSource() == TextPane.this.getSaveXMLMenuItem())
				connEtoM9(e);
			if (e.getSource() == TextPane.this.getSavePDFMenuItem())
				connEtoM10(e);
			if (e.getSource() == TextPane.this.getOpenMenuItem())
				connEtoM3(e);
			if (e.getSource() == TextPane.this.getFont_FamilyMenuItem())
				connEtoM4(e);
			if (e.getSource() == TextPane.this.getFont_SizeMenuItem())
				connEtoM5(e);
			if (e.getSource() == TextPane.this.getBoldMenuItem())
				connEtoM6(e);
			if (e.getSource() == TextPane.this.getSuperscriptMenuItem())
				connEtoM7(e);
			if (e.getSource() == TextPane.this.getAlign_JustifiedMenuItem())
				connEtoM8(e);
			if (e.getSource() == TextPane.this.getItalicMenuItem())
				connEtoM12(e);
			if (e.getSource() == TextPane.this.getAlign_RightMenuItem())
				connEtoM13(e);
			if (e.getSource() == TextPane.this.getAlign_LeftMenuItem())
				connEtoM14(e);
			if (e.getSource() == TextPane.this.getBackgroundMenuItem())
				connEtoM15(e);
			if (e.getSource() == TextPane.this.getForegroundMenuItem())
				connEtoM16(e);
			if (e.getSource() == TextPane.this.getNormalMenuItem())
				connEtoM17(e);
			if (e.getSource() == TextPane.this.getSubscriptMenuItem())
				connEtoM18(e);
			if (e.getSource() == TextPane.this.getUnderlineMenuItem())
				connEtoM19(e);
			if (e.getSource() == TextPane.this.getStrikethroughMenuItem())
				connEtoM20(e);
			if (e.getSource() == TextPane.this.getAlign_CenterMenuItem())
				connEtoM21(e);
			if (e.getSource() == TextPane.this.getSpace_BelowMenuItem())
				connEtoM22(e);
			if (e.getSource() == TextPane.this.getSpace_AboveMenuItem())
				connEtoM23(e);
			if (e.getSource() == TextPane.this.getLine_SpacingMenuItem())
				connEtoM24(e);
			if (e.getSource() == TextPane.this.getRight_IndentMenuItem())
				connEtoM25(e);
			if (e.getSource() == TextPane.this.getLeft_IndentMenuItem())
				connEtoM26(e);
			if (e.getSource() == TextPane.this.getFirst_Line_IndentMenuItem())
				connEtoM27(e);
			if (e.getSource() == TextPane.this.getNewMenuItem())
				connEtoM11(e);
			if (e.getSource() == TextPane.this.getCutMenuItem())
				connEtoM28(e);
			if (e.getSource() == TextPane.this.getCopyMenuItem())
				connEtoM29(e);
			if (e.getSource() == TextPane.this.getPasteMenuItem())
				connEtoM30(e);
			if (e.getSource() == TextPane.this.getDocumentFontFamilyMenuItem())
				connEtoM34(e);
			if (e.getSource() == TextPane.this.getDocumentFontSizeMenuItem())
				connEtoM35(e);
			if (e.getSource() == TextPane.this.getTab_StopMenuItem())
				connEtoM36(e);
			if (e.getSource() == TextPane.this.getSave_AsMenuItem())
				connEtoM37(e);
		}
		/**
		 * Fires on every caret move or selection change in the editor and refreshes the attribute
		 * readout in the right-hand status label.
		 */
		public void caretUpdate(javax.swing.event.CaretEvent e) {
			if (e.getSource() == TextPane.this.getJEditorPane1())
				connEtoC4();
		}
		public void componentHidden(java.awt.event.ComponentEvent e) {}
		public void componentMoved(java.awt.event.ComponentEvent e) {}
		/**
		 * Only resize events matter here; the hidden, moved and shown callbacks are empty because
		 * the interface requires them.
		 */
		public void componentResized(java.awt.event.ComponentEvent e) {
			if (e.getSource() == TextPane.this.getJEditorPane1())
				connEtoC3(e);
		}
		public void componentShown(java.awt.event.ComponentEvent e) {}
	};

	/**
	 * initialize builds the full widget tree, wires the listeners and installs the controller
	 * before the constructor returns.
	 */
	public TextPane() {
		super();
		initialize();
	}

	/**
	 * The title is set a second time because initialize overwrites it with "TextPane"; without
	 * this call, the title passed in would be lost.
	 */
	public TextPane(String title) {
		super(title);
		initialize();
		setTitle(title);
	}

	/**
	 * Toggles the status bar. The try around the call keeps any exception out of the Swing event
	 * thread and sends it to handleException instead.
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			this.viewStatusBar();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Forwards an editor resize to jEditorPane1_ComponentResized, guarded like the other connEto
	 * methods.
	 */
	private void connEtoC3(java.awt.event.ComponentEvent arg1) {
		try {
			this.jEditorPane1_ComponentResized();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Forwards caret movement to jEditorPane1_CaretEvents; an exception there, such as a failed
	 * document cast, is only printed.
	 */
	private void connEtoC4() {
		try {
			this.jEditorPane1_CaretEvents();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Disposing the frame fires windowClosed, and the listener that main adds then ends the JVM; a
	 * frame created elsewhere just closes.
	 */
	private void connEtoM1(ActionEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Like every connEtoM forwarder, it passes the event on to the controller and prints rather
	 * than propagates anything thrown by the save or formatting code it triggers.
	 */
	private void connEtoM9(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM10(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM11(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM12(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM13(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM14(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM15(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM16(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM17(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM18(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM19(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM2(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM20(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM21(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM22(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM23(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM24(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM25(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM26(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM27(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM28(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM29(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM3(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM30(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM31(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM32(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM33(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM34(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM35(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM36(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM37(java.awt.event.ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM4(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM5(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM6(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM7(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoM8(ActionEvent arg1) {
		try {
			this.getController().actionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Prints a banner and the stack trace to standard output and does not rethrow, so a failure in
	 * one lazy getter leaves the frame running with that piece missing or half built.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Calling each getter here also creates any widget not yet built, so the widgets and this
	 * registration stay consistent whatever the order. The editor is the only component that
	 * receives component and caret listeners.
	 */
	private void initConnections() throws java.lang.Exception {
		this.getExitMenuItem().addActionListener(ivjEventHandler);
		this.getToolbarMenuItem().addActionListener(ivjEventHandler);
		this.getStatusbarMenuItem().addActionListener(ivjEventHandler);
		this.getSaveMenuItem().addActionListener(ivjEventHandler);
		this.getSaveXMLMenuItem().addActionListener(ivjEventHandler);
		this.getSavePDFMenuItem().addActionListener(ivjEventHandler);
		this.getOpenMenuItem().addActionListener(ivjEventHandler);
		this.getFont_FamilyMenuItem().addActionListener(ivjEventHandler);
		this.getFont_SizeMenuItem().addActionListener(ivjEventHandler);
		this.getBoldMenuItem().addActionListener(ivjEventHandler);
		this.getSuperscriptMenuItem().addActionListener(ivjEventHandler);
		this.getAlign_JustifiedMenuItem().addActionListener(ivjEventHandler);
		this.getItalicMenuItem().addActionListener(ivjEventHandler);
		this.getAlign_RightMenuItem().addActionListener(ivjEventHandler);
		this.getAlign_LeftMenuItem().addActionListener(ivjEventHandler);
		this.getBackgroundMenuItem().addActionListener(ivjEventHandler);
		this.getForegroundMenuItem().addActionListener(ivjEventHandler);
		this.getNormalMenuItem().addActionListener(ivjEventHandler);
		this.getSubscriptMenuItem().addActionListener(ivjEventHandler);
		this.getUnderlineMenuItem().addActionListener(ivjEventHandler);
		this.getStrikethroughMenuItem().addActionListener(ivjEventHandler);
		this.getAlign_CenterMenuItem().addActionListener(ivjEventHandler);
		this.getSpace_BelowMenuItem().addActionListener(ivjEventHandler);
		this.getSpace_AboveMenuItem().addActionListener(ivjEventHandler);
		this.getLine_SpacingMenuItem().addActionListener(ivjEventHandler);
		this.getRight_IndentMenuItem().addActionListener(ivjEventHandler);
		this.getLeft_IndentMenuItem().addActionListener(ivjEventHandler);
		this.getFirst_Line_IndentMenuItem().addActionListener(ivjEventHandler);
		this.getNewMenuItem().addActionListener(ivjEventHandler);
		this.getCutMenuItem().addActionListener(ivjEventHandler);
		this.getCopyMenuItem().addActionListener(ivjEventHandler);
		this.getPasteMenuItem().addActionListener(ivjEventHandler);
		this.getJEditorPane1().addComponentListener(ivjEventHandler);
		this.getJEditorPane1().addCaretListener(ivjEventHandler);
		this.getDocumentFontFamilyMenuItem().addActionListener(ivjEventHandler);
		this.getDocumentFontSizeMenuItem().addActionListener(ivjEventHandler);
		this.getTab_StopMenuItem().addActionListener(ivjEventHandler);
		this.getSave_AsMenuItem().addActionListener(ivjEventHandler);
	}

	/**
	 * The steps run in order: menu bar, a default size of 460 by 300, the placeholder title, the
	 * content pane, then listener registration.
	 */
	private void initialize() {
		try {
			setName("TextPane");
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setJMenuBar(getTextPaneJMenuBar());
			setSize(460, 300);
			setTitle("TextPane");
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// initializeController sits outside the try block, so the controller is installed even
		// when an earlier step threw and was only printed.
		initializeController();
	}

	/**
	 * Builds the dispatching listener and stores it through setController. Because it is public,
	 * calling it again replaces the previous dispatcher for all menu items at once.
	 */
	public void initializeController() {

		// Dispatches menu commands by their action command text.
		java.awt.event.ActionListener listener = new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The command is the menu item's text and is compared with case-sensitive equals.
				// A command that matches no branch falls through without any effect.
				String arg = e.getActionCommand();
				// Prints the source component of every dispatched action to standard output.
				System.out.println(e.getSource());
				// "Save As" and "Save" both go to saveDocument, which reads the command again to
				// decide whether to show a dialog.
				if (arg.equals("Save As")) {
					TextPane.this.saveDocument(e);
				} else if (arg.equals("Save")) {
					TextPane.this.saveDocument(e);
				} else if (arg.equals("Save FOP XML")) {
					TextPane.this.saveFOPDocument(e);
				} else if (arg.equals("Save FOP PDF")) {
					TextPane.this.savePDFDocument(e);
				} else if (arg.equals("Open")) {
					TextPane.this.loadDocument(e);
				} else if (arg.equals("Font Family")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Font Size")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Bold")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Superscript")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Align Justified")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Italic")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Align Right")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Align Left")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Background")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Foreground")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Normal")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Subscript")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Underline")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Strikethrough")) {
					TextPane.this.setCharacterProperties(e);
				} else if (arg.equals("Align Center")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Space Below")) {
					TextPane.this.setParagraphProperties(e);
					
				} else if (arg.equals("Space Above")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Line Spacing")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Right Indent")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("Left Indent")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("First Line Indent")) {
					TextPane.this.setParagraphProperties(e);
				} else if (arg.equals("New")) {
					// An empty document, not yet saved to any file.
					TextPane.this.currentFile = null;
					// removeDocument runs after currentFile is cleared, so even if it throws, a
					// later Save prompts for a file instead of overwriting the previous one.
					TextPane.this.getJEditorPane1().removeDocument();
				} else if (arg.equals("Cut")) {
					TextPane.this.systemClipboardCut();
				} else if (arg.equals("Copy")) {
					TextPane.this.systemClipboardCopy();
				} else if (arg.equals("Paste")) {
					TextPane.this.systemClipboardPaste();
				} else if (arg.equals("Document Font Size")) {
					TextPane.this.setDocumentProperties(e);
				} else if (arg.equals("Document Font Family")) {
					TextPane.this.setDocumentProperties(e);
				} else if (arg.equals("Tab Stops")) {
					TextPane.this.setParagraphProperties(e);
				}
			}
		};
		// Stored last so that every menu event after construction finds a dispatcher in
		// ivjController.
		setController(listener);
	}

	/**
	 * Reads the run attributes and paragraph attributes at the caret and writes them into the
	 * right-hand status label. For example, bold italic 12-point text in a plain paragraph gives
	 * "<family>  12pt  style=<BI> fli=0.0 li=0.0 ri=0.0 ls=0.0 sa=0.0 sb=0.0 tabs=none".
	 */
	public void jEditorPane1_CaretEvents() {

		// Only the caret position is used, so with a selection the readout describes the text at
		// the caret end and not the whole selection.
		int start = getJEditorPane1().getCaretPosition();
		Element element = null;
		AttributeSet attrs = null;
		AttributeSet parattrs = null;
		// The character element is the leaf run containing the position, whose attributes hold
		// font and style. The paragraph element, fetched for the same position, holds the indents,
		// spacing and tabs.
		element = getDefaultStyledDocument().getCharacterElement(start);
		attrs = element.getAttributes();
		element = getDefaultStyledDocument().getParagraphElement(start);
		parattrs = element.getAttributes();
		// The flags come out in the fixed order B, I, U, S, s between angle brackets. Plain text
		// gives "<>", and bold underlined subscript gives "<BUs>".
		StringBuffer fontStyle = new StringBuffer();
		fontStyle.append("<");
		if (StyleConstants.isBold(attrs))
			fontStyle.append("B");
		if (StyleConstants.isItalic(attrs))
			fontStyle.append("I");
		if (StyleConstants.isUnderline(attrs))
			fontStyle.append("U");
		if (StyleConstants.isSuperscript(attrs))
			fontStyle.append("S");
		if (StyleConstants.isSubscript(attrs))
			fontStyle.append("s");
		fontStyle.append(">");

		// getTabSet returns null for a paragraph without tab stops, which the status line shows as
		// "none".
		TabSet aTabSet = StyleConstants.getTabSet(parattrs);

		// Float values such as indents print with a decimal point, for example "li=36.0", because
		// they are appended as floats.
		getStatusMsg2().setText(
			new StringBuffer(
				String.valueOf(StyleConstants.getFontFamily(attrs))).append("  ")
				.append(StyleConstants.getFontSize(attrs)).append("pt").append(
				"  style=").append(
					fontStyle.toString()).append(
						" fli=").append(
							StyleConstants.getFirstLineIndent(parattrs)).append(
								" li=").append(
									StyleConstants.getLeftIndent(parattrs)).append(
										" ri=").append(
											StyleConstants.getRightIndent(parattrs)).append(
												" ls=").append(
													StyleConstants.getLineSpacing(parattrs)).append(
														" sa=").append(
															StyleConstants.getSpaceAbove(parattrs)).append(
																" sb=").append(
																	StyleConstants.getSpaceBelow(parattrs)).append(
																		" tabs=").append((aTabSet == null) ? "none" : aTabSet.toString()).toString());
	}

	/**
	 * Dimension.getHeight and getWidth return doubles, so with the editor's bounds the label reads
	 * "H=755.0 W=576.0".
	 */
	public void jEditorPane1_ComponentResized() {

		Dimension size = getJEditorPane1().getSize();

		getStatusMsg1().setText(
			new StringBuffer("H=").append(
				size.getHeight()).append(
				" W=").append(
				size.getWidth()).toString());
	}

	/**
	 * Reads the editor's contents from a file of serialized objects. A null argument, a directory
	 * or a file that does not exist are ignored with no message. The parameter shadows the field
	 * of the same name.
	 */
	public void loadCurrentFile(File currentFile) {

		if (currentFile != null) {
			if (!currentFile.isDirectory() && currentFile.exists()) {
				try {
					// Only the file stream is closed in the finally block; that releases the file
					// handle that the ObjectInputStream wraps.
					FileInputStream fis = new FileInputStream(currentFile);
					try {
						ObjectInputStream ois =
							new ObjectInputStream(fis);
						// The editor's readObject decides how the stream replaces the current
						// content; anything it throws goes to the catch below.
						getJEditorPane1().readObject(ois);
					} finally {
						fis.close();
					}
					// The status message and title change only after reading succeeded. "Open
					// Complete." is joined to the file name with no space between them.
					getStatusMsg2().setText(
						new StringBuffer("Open Complete.")
							.append(currentFile.getName())
							.toString());
					// The title becomes the bare file name without its directory.
					setTitle(currentFile.getName());
				} catch (Exception exc) {
					// A failure shows the exception text in the status bar and also prints a
					// trace. When called from loadDocument, currentFile already points at this
					// file, so a later Save writes to it.
					getStatusMsg2().setText(
						new StringBuffer("Open Failed.  ").append(
							exc.toString()).toString());
					this.handleException(exc);
				}
			}
		}
	}

	/**
	 * Lets the user choose a file and loads it through loadCurrentFile, remembering the choice in
	 * currentFile.
	 */
	public void loadDocument(ActionEvent evt) {

		if (currentFile == null) {
			// With no current file the chooser starts in the process's working directory.
			File pwd = new File(".");
			// When currentFile is set instead, JFileChooser starts in that file's parent
			// directory, because setCurrentDirectory given a non-directory uses its parent.
			getJFileChooser1().setCurrentDirectory(pwd);
		} else
			getJFileChooser1().setCurrentDirectory(currentFile);
		// Cancelling the dialog leaves currentFile and the document untouched.
		if (getJFileChooser1().showOpenDialog(this)
			== JFileChooser.APPROVE_OPTION) {
			currentFile = getJFileChooser1().getSelectedFile();
			loadCurrentFile(currentFile);
		}
	}

	/**
	* Starts the application.
	* @param args an array of command-line arguments
	*/
	public static void main(java.lang.String[] args) {
		// Any exception during start-up is reported on standard error and as a stack trace, and
		// main then returns.
		try {

			// The look and feel is set before the frame is built, so every widget created lazily
			// afterwards uses it.
			javax.swing.UIManager.setLookAndFeel(
				javax.swing.UIManager.getSystemLookAndFeelClassName());

			TextPane aTextPane;
			aTextPane = new TextPane();
			Dimension screenSize =
				Toolkit.getDefaultToolkit().getScreenSize();
			// The frame size is the 460 by 300 set in initialize, clamped to the screen. On a 1920
			// by 1080 screen the frame is placed at x = (1920 - 460) / 2 = 730 and y = (1080 -
			// 300) / 2 = 390.
			Dimension frameSize = aTextPane.getSize();
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			aTextPane.setLocation(
				(screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);

			// windowClosed fires after dispose, both from the Exit item and from the close button
			// because of DISPOSE_ON_CLOSE, and ends the whole JVM.
			aTextPane.addWindowListener(new WindowAdapter() {
				public void windowClosed(WindowEvent e) {
					System.exit(0);
					}
				});

			aTextPane.setVisible(true);
			// An optional first argument names a file to load once the frame is visible; a missing
			// file or a directory is silently ignored by loadCurrentFile.
			if (args.length > 0) {
				aTextPane.currentFile = new File(args[0]);
				aTextPane.loadCurrentFile(aTextPane.currentFile);
			}
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of TextPane");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Serializes the editor to currentFile. For "Save" with a file already set it writes straight
	 * there with no dialog. With no file yet, it shows the dialog, and cancelling leaves
	 * currentFile null, so nothing is written. For "Save As" it always shows the dialog and
	 * returns on cancel.
	 */
	public void saveDocument(ActionEvent evt) {

		// The command is read again here because both Save and Save As reach this method through
		// the same controller branch.
		boolean saveAs = evt.getActionCommand().equals("Save As");
		// Short-circuiting matters: for a plain Save with a known file, the dialog is never
		// opened.
		if ((saveAs || currentFile == null) && getJFileChooser1().showSaveDialog(this)
			== JFileChooser.APPROVE_OPTION)
			currentFile = getJFileChooser1().getSelectedFile();
		else if (saveAs)
			return;
		// Still null only after a plain Save whose dialog was cancelled; in that case nothing is
		// written.
		if (currentFile != null) {
			try {
				// Opening a FileOutputStream on an existing file truncates it before anything is
				// written.
				ObjectOutputStream oos =
					new ObjectOutputStream(
						new FileOutputStream(currentFile));
				try {
					getJEditorPane1().writeObject(oos);
				} finally {
					// Closing the object stream flushes it and closes the underlying file stream
					// as well.
					oos.close();
				}
				getStatusMsg2().setText(
					new StringBuffer("Save Complete. ").append(
						currentFile.getName()).toString());
				// The title shows the saved file's name; unlike loadCurrentFile, a failure here
				// only updates the status bar and prints no trace.
				setTitle(currentFile.getName());
			} catch (Exception exc) {
				getStatusMsg2().setText(
					new StringBuffer("Save Failed.  ").append(
						exc.toString()).toString());
			}
		}
	}

	/**
	 * Swaps or appends an extension. For "docs/contract.ser" and ".fo" the last period comes after
	 * the last separator, so the result is "docs/contract.fo". For "v1.2/contract" the period lies
	 * in a directory name, so the result is "v1.2/contract.fo". A null input returns null.
	 */
	public File changeExtension(File inFile, String newExtension) {

		if (inFile == null)
			return null;
		String filename = inFile.getPath();
		// Only a period in the file name itself, not in a directory name, starts the extension.
		int period = filename.lastIndexOf(".");
		// period > 0 keeps a name that begins with its only period whole, so ".profile" becomes
		// ".profile.fo". The separator test only recognizes the platform's File.separatorChar.
		if (period > 0 && period > filename.lastIndexOf(File.separatorChar)) {
			filename = filename.substring(0, period);
		}
		// The new extension is appended as given, so it has to include its leading period.
		filename = new StringBuffer(filename).append(newExtension).toString();
		return new File(filename);
	}

	/**
	 * The local variable shadows the field, so exporting never changes currentFile. Cancelling
	 * leaves it null, and the File overload then does nothing.
	 */
	public void saveFOPDocument(ActionEvent evt) {

		File currentFile = null;
		getJFileChooser2().setCurrentDirectory(
			getJFileChooser1().getCurrentDirectory());
		// The suggested name is chooser1's last selection with ".fo" in place of its extension.
		// With no earlier selection, changeExtension returns null and no name is proposed.
		getJFileChooser2().setSelectedFile(
			changeExtension(getJFileChooser1().getSelectedFile(), ".fo"));
		if (getJFileChooser2().showSaveDialog(this)
			== JFileChooser.APPROVE_OPTION)
			currentFile = getJFileChooser2().getSelectedFile();
		saveFOPDocument(currentFile);
	}

	/**
	 * Mirrors the FO export: it starts in chooser1's directory, proposes chooser1's selection
	 * renamed to ".pdf", and leaves currentFile untouched.
	 */
	public void savePDFDocument(ActionEvent evt) {

		File currentFile = null;
		getJFileChooser3().setCurrentDirectory(
			getJFileChooser1().getCurrentDirectory());
		getJFileChooser3().setSelectedFile(
			changeExtension(getJFileChooser1().getSelectedFile(), ".pdf"));
		if (getJFileChooser3().showSaveDialog(this)
			== JFileChooser.APPROVE_OPTION)
			currentFile = getJFileChooser3().getSelectedFile();
		savePDFDocument(currentFile);
	}

	/**
	 * Writes the editor's FO rendering straight to the chosen file and reports success or the
	 * exception text in the status bar. A null file does nothing.
	 */
	public void saveFOPDocument(File currentFile) {

		if (currentFile != null) {
			try {
				FileOutputStream fos =
					new FileOutputStream(currentFile);
				// Echoes the target path to standard output before writing.
				System.out.println(currentFile.getPath());
				try {
					// The stream is closed in finally, so the file handle is released even when
					// writeFOPObject throws; the exception still reaches the catch below.
					getJEditorPane1().writeFOPObject(fos);
				} finally {
					fos.close();
				}
				getStatusMsg2().setText(
					new StringBuffer("Save Complete. ").append(
						currentFile.getName()).toString());
			} catch (Exception exc) {
				getStatusMsg2().setText(
					new StringBuffer("Save Failed.  ").append(
						exc.toString()).toString());

			}
		}
	}

	/**
	 * Writes FO to a temporary file first, then has PrintController convert that file into the PDF
	 * at the chosen path. "Save Complete." appears only after the conversion returns.
	 */
	public void savePDFDocument(File currentFile) {

		if (currentFile != null) {
			try {
				// createTempFile places a uniquely named "TMPFO…fo" file in the system temporary
				// directory.
				File temp = File.createTempFile("TMPFO",".fo");
				// The temporary FO file remains on disk until the JVM exits, not just until the
				// conversion finishes.
				temp.deleteOnExit();
				FileOutputStream fos =
					new FileOutputStream(temp);
				System.out.println(currentFile.getPath());
				try {
					getJEditorPane1().writeFOPObject(fos);
				} finally {
					fos.close();
				}
				// The FO stream is closed before this call, so the converter reads a fully written
				// file.
				PrintController.convertFO2PDF(temp,currentFile);
				getStatusMsg2().setText(
					new StringBuffer("Save Complete. ").append(
						currentFile.getName()).toString());
			} catch (Exception exc) {
				getStatusMsg2().setText(
					new StringBuffer("Save Failed.  ").append(
						exc.toString()).toString());

			}
		}
	}

	/**
	 * Passes the menu text, such as "Bold" or "Font Size", to the editor, which interprets it
	 * against the current selection or caret.
	 */
	public void setCharacterProperties(ActionEvent evt) {
		getJEditorPane1().setCharacterProperties(evt.getActionCommand());

	}

	/**
	 * Assigns only when the listener differs. Because IvjEventHandler reads the field on each
	 * event, the new dispatcher takes effect immediately.
	 */
	private void setController(ActionListener newValue) {
		if (ivjController != newValue) {
			try {
				ivjController = newValue;
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Forwards "Document Font Family" or "Document Font Size" to the editor unchanged.
	 */
	public void setDocumentProperties(ActionEvent evt) {
		getJEditorPane1().setDocumentProperties(evt.getActionCommand());
	}
	/**
	 * Forwards alignment, indent, spacing and "Tab Stops" commands to the editor unchanged.
	 */
	public void setParagraphProperties(ActionEvent evt) {
			getJEditorPane1().setParagraphProperties(evt.getActionCommand());
	}
	/**
	 * Thin wrapper, so the controller only ever calls methods of this frame.
	 */
	public void systemClipboardCopy() {
		getJEditorPane1().copy();
	}
	public void systemClipboardCut() {
		getJEditorPane1().cut();
	}
	public void systemClipboardPaste() {
		getJEditorPane1().paste();
	}
	/**
	 * Toggling hides or shows the whole status bar. BorderLayout then gives the freed height to
	 * the scroll pane once the frame lays out again.
	 */
	public void viewStatusBar() {
		getStatusBarPane().setVisible(!getStatusBarPane().isVisible());
	}
}
