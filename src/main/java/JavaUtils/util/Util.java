package JavaUtils.util;

public class Util {
	// prints a line to standard output
	public static void P(String s) {
		System.out.println(s);
	}

	// prints a line to standard error
	public static void PEx(String s) {
		System.err.println(s);
	}
}
