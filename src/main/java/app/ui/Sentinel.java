/*
 * Empty marker class; UnexpectedStateException's constructor takes an instance.
 */
package app.ui;

public class Sentinel {
	public Sentinel() {}
}
