package JavaUtils.util;

// an int value object, equal and hashing by its value
public class Int {
	private final int val;

	public Int(int val) {
		this.val = val;
	}

	public boolean equals(Object o) {
		return o instanceof Int && ((Int) o).val == val;
	}

	public int hashCode() {
		return val;
	}
}
