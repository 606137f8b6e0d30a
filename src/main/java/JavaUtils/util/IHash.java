package JavaUtils.util;

import java.util.Hashtable;

// a Hashtable keyed by Int values
public class IHash extends Hashtable<Object, Object> {
	public Object put(int key, Object value) {
		return put(new Int(key), value);
	}

	public Object get(int key) {
		return get(new Int(key));
	}
}
