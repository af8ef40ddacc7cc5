package com.ibm.igf.icad.gui;

import com.ibm.igf.hmvc.DB2;
import com.ibm.igf.hmvc.Debugger;
import com.ibm.igf.nacontract.controller.UpdateManager;
import com.ibm.igf.nacontract.gui.JDialogPickSubsystem;

/**
 * <p>ICAD Suspense System Main Menu Window Interface. This class
 * invokes a MainMenuFrame object, which is a
 * JFrame object, which then runs the ViewFrame object.</p>
 *
 */
public class MainMenu
{

/**
 * <p>The main method is the first method ran through this class.
 * It creates the main menu frame and then checks for
 * any run-time paramaters.  The paramaters select the region of iCAD:
 * '-devel', '-test', '-ir3a', '-cust', '-prodsim' or '-prod'.  '-ide' lets the
 * user pick the region in a dialog.  Any other parameter selects production.</p>
 *
 * @param args The Strings parsed at run-time.
 *
 */
public static void main(String[] args)
{

	// Any Throwable during startup is printed and main returns; windows already shown stay open.
	try
	{
		// Load application properties
		com.ibm.igf.nacontract.gui.MainMenu.initializeProperties();

		MainMenuFrame aMainMenuFrame;

		aMainMenuFrame = new MainMenuFrame();

		aMainMenuFrame.getEventController().initialize(null);
		aMainMenuFrame.setVisible(true);

		// Perform memory check
		aMainMenuFrame.getEventController().checkMemory();

		// Set the debug option
		Debugger.setDebuggable(aMainMenuFrame.getEventController());
		// The dialog is created before the loop so each region argument can record its name as the
		// dialog's input value.
		JDialogPickSubsystem aDialog = new JDialogPickSubsystem( aMainMenuFrame );

		for (int i = 0; i < args.length; i++)
		{
			// Let the user pick the subsystem, then process the chosen argument again
			if (args[i].equals("-ide"))
			{
				DB2.setIDE(true);
				aDialog.setVisible(true);
				String subsys = aDialog.getInputValue();

				if(subsys == null) {
					args[i] = "-devel";
				} else if (subsys.equals("DEVELOPMENT")) {
					args[i] = "-devel";
				} else if (subsys.equals("TEST")) {
					args[i] = "-test";
				} else if (subsys.equals("IR3A")) {
					args[i] = "-ir3a";
				} else if (subsys.equals("CUSTOMER")) {
					args[i] = "-cust";
				}  else if (subsys.equals("PRODUCTION")) {
					args[i] = "-prod";
				} else if (subsys.equals("PRODSIM") || subsys.equals("PRODUCTION SIMULATION")) {
					args[i] = "-prodsim";
				} else {
					args[i] = "-devel";
				}
				// Stepping back makes the loop process the rewritten argument next; closing the
				// dialog with no choice falls back to -devel. For example, args {"-ide"} with TEST
				// chosen becomes "-test" and selects region 1.
				i--;
			}
			else if (args[i].equals("-devel"))
			{
				DB2.setDB2Region(0);
				aDialog.setInputValue("DEVELOPMENT");
			}
			else if (args[i].equals("-test"))
			{
				DB2.setDB2Region(1);
				aDialog.setInputValue("TEST");
			}
			else if (args[i].equals("-ir3a"))
			{
				DB2.setDB2Region(3);
				aDialog.setInputValue("IR3A");
			}
			else if (args[i].equals("-cust"))
			{
				DB2.setDB2Region(2);
				aDialog.setInputValue("CUSTOMER");
			}
			else if (args[i].equals("-prodsim"))
			{
				DB2.setDB2Region(5);
				aDialog.setInputValue("PRODUCTION SIMULATION");
			}
			else
			{
				// Any other argument, "-prod" included, selects region 4. With several arguments
				// the last one wins, and with none no region is set here.
				DB2.setDB2Region(4);
				aDialog.setInputValue("PRODUCTION");
			}
		}

		// Both checks run after the region is chosen, and either failure exits before the sign-on
		// window appears.
		UpdateManager um = new UpdateManager(aMainMenuFrame, aMainMenuFrame.getEventController());
		if(!um.updateCheck())
			((MainMenuEventController) aMainMenuFrame.getEventController()).shutdown(0);
		if(!um.updateConnections())
			((MainMenuEventController) aMainMenuFrame.getEventController()).shutdown(0);
		
		SignonFrame signonFrame = new SignonFrame();
		signonFrame.getEventController().initialize(aMainMenuFrame.getEventController());
		signonFrame.setVisible(true);

	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of com.ibm.igf.hmvc.ViewPanel");
		exception.printStackTrace(System.out);
	}
}
}
