package JavaUtils.util;

import java.util.Properties;

public class UProperties extends Properties {
}
