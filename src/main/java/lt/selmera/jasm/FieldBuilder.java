/*
 * Writes one field entry of a class file: access flags, pool indexes for name and descriptor, then
 * a zero attribute count.
 */
package lt.selmera.jasm;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A field without attributes. The pool is shared with the owning class.
 */
public class FieldBuilder {

	ConstantPool constantPool;
	int flags;
	String name;
	String descriptor;

	public void writeFieldImage(DataOutputStream file) throws IOException {
		file.writeShort(flags);
		// Name and descriptor are written as two-byte indexes of UTF8 entries in the shared pool.
		file.writeShort(constantPool.defineUTF8(name));
		file.writeShort(constantPool.defineUTF8(descriptor));
		file.writeShort(0);
	}

	public FieldBuilder(ConstantPool constantPool, int flags, String name, String descriptor) {
		this.constantPool = constantPool;
		this.flags = flags;
		this.name = name;
		this.descriptor = descriptor;
	}
}
