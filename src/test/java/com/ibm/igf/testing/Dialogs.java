package com.ibm.igf.testing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives, from the test thread, the modal dialogs the programs and tools open (JFileChooser, JOptionPane),
 * as a user would.
 */
public final class Dialogs {
	private Dialogs() {
	}

	/** Waits up to a minute for the condition; the failure names the windows then showing and their messages. */
	public static void until(String what, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				StringBuilder showing = new StringBuilder();
				for (Window w : Window.getWindows()) {
					JOptionPane p = w.isShowing() ? find(w, JOptionPane.class, x -> true) : null;
					if (w.isShowing())
						showing.append("; ").append(w.getClass().getSimpleName()).append(w.isEnabled() ? "" : " (disabled)").append(p != null ? " " + p.getMessage() : "");
				}
				throw new AssertionError("timed out waiting for " + what + showing);
			}
			Thread.sleep(50);
		}
	}

	/** Waits until the window has closed and the program's action of that command, on its own thread named after it, has ended. */
	public static void closed(Window window, String command) throws InterruptedException {
		until("the " + window.getClass().getSimpleName() + " closed", () -> !window.isShowing());
		handled(command);
	}

	/** Waits until the program's action of that command, on its own thread named after it, has ended. */
	public static void handled(String command) throws InterruptedException {
		until(command + " handled", () -> !running(command));
	}

	/** Whether a program action of that command runs, on its own thread named after it. */
	public static boolean running(String command) {
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().endsWith(" : " + command));
	}

	public static <T extends Component> T find(Component c, Class<T> kind, Predicate<T> test) {
		if (kind.isInstance(c) && test.test(kind.cast(c))) {
			return kind.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, kind, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static AbstractButton button(Component c, String text) {
		return find(c, AbstractButton.class, b -> text.equals(b.getText()));
	}

	/** Clicks on the event thread without waiting, as the click may open a modal dialog. */
	public static void click(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Waits for a showing dialog that holds a component of the given kind. */
	public static <T extends Component> T await(Class<T> kind) throws InterruptedException {
		Object[] found = new Object[1];
		until("a dialog with " + kind.getSimpleName(), () -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing() && (found[0] = find(w, kind, x -> true)) != null) {
					return true;
				}
			}
			return false;
		});
		return kind.cast(found[0]);
	}

	/** Chooses the file in the open chooser, or cancels it when file is null. */
	public static void choose(File file) throws Exception {
		JFileChooser chooser = await(JFileChooser.class);
		Thread.sleep(300); // the dialog, shown from a program thread, has begun its modal wait: hidden before that, it would wait on
		SwingUtilities.invokeAndWait(() -> {
			if (file == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
	}

	/**
	 * Waits for the showing message dialog that has the button, and for its own "shown" event,
	 * which resets the pane's value: a button pressed before it counts as closing the dialog.
	 */
	public static JOptionPane pane(String buttonText) throws Exception {
		Object[] found = new Object[1];
		until("a dialog with " + buttonText, () -> {
			for (Window w : Window.getWindows()) {
				JOptionPane p = w instanceof Dialog && w.isShowing() ? find(w, JOptionPane.class, x -> true) : null;
				if (p != null && button(p, buttonText) != null) {
					return (found[0] = p) != null;
				}
			}
			return false;
		});
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> {
		});
		return (JOptionPane) found[0];
	}

	/** Types the text (if any) into the open message dialog that has the button, presses it and returns the message. */
	public static String answer(String typed, String buttonText) throws Exception {
		JOptionPane pane = pane(buttonText);
		String message = String.valueOf(pane.getMessage());
		SwingUtilities.invokeAndWait(() -> {
			if (typed != null) {
				find(pane, JTextField.class, x -> true).setText(typed);
			}
			button(pane, buttonText).doClick();
		});
		return message;
	}
}
