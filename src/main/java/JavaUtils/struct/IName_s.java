package JavaUtils.struct;

// a named item
public class IName_s {
	public String name;

	public IName_s(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
