/*
 * Declares IntDialog, an empty public class with no fields or methods.
 */
package SelriLia.awt;

public class IntDialog {}
