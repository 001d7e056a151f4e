/*
 * Builds a class file constant pool and reuses equal entries. Numbers are stored as boxed values
 * and UTF-8 text as String. Each reference entry is an int array holding its tag followed by the
 * indexes it points to, and defining a reference first defines the entries it needs. writeTo then
 * serializes the whole pool in order.
 */
package lt.selmera.jasm;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class ConstantPool {

	/**
	 * Position i in the vector is pool index i+1, since the class file pool starts at 1.
	 */
	Vector pool = new Vector();
	String thisClassName;
	
	public void setThisClassName(String className) {
		thisClassName = className;
	}
	
	public int define(double d) {
		return findOrAdd(new Double(d), true);
	}	
	
	public int define(float f) {
		return findOrAdd(new Float(f), false);
	}	
	
	public int define(int i) {
		return findOrAdd(new Integer(i), false);
	}	
	
	public int define(long l) {
		return findOrAdd(new Long(l), true);
	}	
	
	public int define(String s) {
		return findOrAdd(new int[] { 8, defineUTF8(s) }, false); // CONSTANT_String
	}
	
	public int defineClass(String name) {
		if (name == null) {
			name = thisClassName;
		}
		// Names are converted to internal form, so java.lang.Object becomes java/lang/Object; a
		// null name means the class being built.
		return findOrAdd(new int[] { 7, defineUTF8(name.replace('.', '/')) }, false); // CONSTANT_Class
	}
	
	public int defineNameAndType(String name, String descriptor) {
		return findOrAdd(new int[] { 12, defineUTF8(name), defineUTF8(descriptor) }, false); // CONSTANT_NameAndType
	}
	
	public int defineMethod(String className, String name, String descriptor) {
		return findOrAdd(new int[] { 10, defineClass(className), defineNameAndType(name, descriptor) }, false); // CONSTANT_Methodref
	}
	
	public int defineField(String className, String name, String descriptor) {
		return findOrAdd(new int[] { 9, defineClass(className), defineNameAndType(name, descriptor) }, false); // CONSTANT_Fieldref
	}
	
	protected int defineUTF8(String s) {
		return findOrAdd(s, false);
	}
	
	/**
	 * Int arrays compare element by element, and other objects compare with equals after a class
	 * check, so an Integer and a Long never match.
	 */
	private boolean constantsEqual(Object a, Object b) {
		if (a == b) return true;
		if ((a == null) || (b == null)) return false;
		if (a.getClass() != b.getClass()) return false;
		if (a instanceof int[]) {
			int[] ai = (int[]) a; 
			int[] bi = (int[]) b;
			if (ai.length != bi.length) return false;
			for (int i=0; i<ai.length; i++) {
				if (ai[i] != bi[i]) return false;
			}
		} else {
			return a.equals(b);
		}
		return true;
	}

	/**
	 * Doubles and longs take two pool slots, so a null placeholder follows them and the first slot
	 * is returned. On an empty pool define(1.5) returns 1, and define("a") then adds the text at 3
	 * and the string entry at 4.
	 */
	private int findOrAdd(Object constant, boolean doubleWidth) {
		for (int i=0; i<pool.size(); i++) {
			if (constantsEqual(constant, pool.elementAt(i))) {
				return i+1;
			}
		}
		pool.addElement(constant);
		if (doubleWidth) {
			pool.addElement(null);
			return pool.size()-1;
		} else {
			return pool.size();
		}
	}
	
	void writeTo(DataOutputStream file) throws IOException {
		// The written count is one more than the number of entries, to match the one-based
		// indexing.
		file.writeShort(pool.size()+1);
		for (int i=0; i<pool.size(); i++) {
			writePoolEntry(file, pool.elementAt(i));
		}
	}
	
	/**
	 * A null placeholder matches no branch and writes nothing.
	 */
	void writePoolEntry(DataOutputStream file, Object constant) throws IOException {
		if (constant instanceof Double) {
			file.write(6); // CONSTANT_Double
			file.writeDouble(((Double)constant).doubleValue());
		}
		if (constant instanceof Float) {
			file.write(4); // CONSTANT_Float
			file.writeFloat(((Float)constant).floatValue());
		}
		if (constant instanceof Integer) {
			file.write(3); // CONSTANT_Integer
			file.writeInt(((Integer)constant).intValue());
		}
		if (constant instanceof Long) {
			file.write(5); // CONSTANT_Long
			file.writeLong(((Long)constant).longValue());
		} else if (constant instanceof String) {
			file.write(1); // CONSTANT_Utf8
			file.writeUTF((String)constant);
		} else if (constant instanceof int[]) {
			int[] constantData = (int[]) constant;
			file.write(constantData[0]);
			for (int i=1; i<constantData.length; i++) {
				file.writeShort(constantData[i]);
			}
		}
	}

	
}
