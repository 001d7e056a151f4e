/*
 * Growable bytecode buffer for one method that also tracks operand-stack and local-slot usage.
 * Callers reserve and free space as they emit instructions, and the peak values are written into
 * the Code attribute.
 */
package lt.selmera.jasm;

import java.io.DataOutputStream;
import java.io.IOException;

public class CodeArray {

	final int growth = 20;

	byte[] code;
	int size;

	int maxStack = 0;
	int maxLocals = 0;
	int currentStackLoad = 0;
	int currentLocalLoad = 0;
	int currentArguments = 0;
	
	public void append(int code) {
		// Grows by 20 bytes when full, so a full 20-byte array becomes 40.
		if (size >= this.code.length) {
			byte[] newCode = new byte[size+growth];
			System.arraycopy(this.code, 0, newCode, 0, size);
			this.code = newCode;
		}
		this.code[size++] = (byte) (code & 0xFF);
	}

	/**
	 * Writes the low 16 bits big-endian, so 0x0104 becomes 0x01 then 0x04.
	 */
	public void appendInt(int code) {
		append(code>>8);
		append(code);
	}
	
	public void reserveStack(int size) {
		currentStackLoad += size;
		if (currentStackLoad > maxStack) {
			maxStack = currentStackLoad;
		}
	}
	
	public void reserveLocal(int size) {
		currentLocalLoad += size;
		if (currentLocalLoad > maxLocals) {
			maxLocals = currentLocalLoad;
		}
	}

	public void reserveArguments(int size) {
		currentArguments += size;
	}

	public void freeStack(int size) {
		currentStackLoad -= size;
	}

	public void freeLocal(int size) {
		currentLocalLoad -= size;
	}

	public void removeArguments(int size) {
		currentArguments -= size;
	}

	public void resetArguments() {
		currentArguments = 0;
	}
	
	void writeTo(DataOutputStream file) throws IOException {
		// Attribute length: 2+2+4 bytes for max_stack, max_locals and code_length, then the code,
		// then 2+2 for the empty exception table and the attribute count, hence size+12.
		file.writeInt(size+12);
		file.writeShort(maxStack);
		file.writeShort(maxLocals+currentArguments);
		file.writeInt(size);
		file.write(code, 0, size);
		file.writeShort(0);
		file.writeShort(0);
		// No attributes
	}

	public CodeArray() {
		code = new byte[20];
		size = 0;
	}
}
