package com.sj56.why.presentation.user.contact.yxscan.webviewpdf.viewonlinepdf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

abstract public class CharacterEncoder {
	public CharacterEncoder() {
	}

	protected PrintStream out;

	/**
	 * Encode the buffer in <i>aBuffer</i> and return the encoded result as a
	 * String.
	 */
	public String encode(byte aBuffer[]) {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		ByteArrayInputStream inStream = new ByteArrayInputStream(aBuffer);
		try {
			encodeStream(inStream, outStream);
			return outStream.toString("8859_1");
		} catch (Exception IOException) {
			// This should never happen.
			throw new Error("CharacterEncoder.encode internal error");
		}
	}

	/**
	 * Encode the <i>inStream</i> InputStream into the <i>outStream</i>
	 * OutputStream. This method is responsible for converting the input stream
	 * into the approprate number of bytes per output line for the particular
	 * output encoding method.
	 */
	public void encodeStream(InputStream inStream, OutputStream outStream)
			throws IOException {
		int j;
		int numBytes;
		byte tmpbuffer[] = new byte[bytesPerLine()];

		encodeBegin(outStream);

		for (;;) {
			numBytes = readInputBuffer(inStream, tmpbuffer);
			if (numBytes == 0) {
				break;
			}
			encodeLinePrefix(outStream, numBytes);
			for (j = 0; j < numBytes; j += bytesPerAtom()) {
				if ((j + bytesPerAtom()) <= numBytes) {
					encodeAtom(outStream, tmpbuffer, j, bytesPerAtom());
				} else {
					encodeAtom(outStream, tmpbuffer, j, (numBytes) - j);
				}
			}
			if (numBytes < bytesPerLine()) {
				break;
			} else {
				encodeLineEnd(outStream);
			}
		}

		encodeEnd(outStream);
	}

	/**
	 * Read the data from the input stream into the output buffer. The input
	 * stream will implement the special feature that the output buffer and the
	 * number of bytes written into it should always be equal to bytesPerLine()
	 * when the EOF hasn't yet been reached.
	 * 
	 * @return the number of bytes actually read.
	 */
	protected int readInputBuffer(InputStream aStream, byte anInputBuffer[])
			throws IOException {
		int i;
		int cnt = 0;

		for (i = 0; i < anInputBuffer.length; i++) {
			cnt = aStream.read();
			if (cnt == -1) {
				break;
			}
			anInputBuffer[i] = (byte) cnt;
		}
		return i;
	}

	// abstract methods:
	/** Returns the number of bytes that should be written on each output line. */
	abstract protected int bytesPerLine();

	/**
	 * Return the number of bytes that should be operated on for each input
	 * atom. For every input atom, an output atom is also generated.
	 */
	abstract protected int bytesPerAtom();

	/**
	 * Encode a prefix that goes before all of the bytes on the line. The
	 * argument <i>aLength</i> is the number of bytes that will be written to
	 * the <i>aStream</i> for this input line.
	 */
	protected void encodeLinePrefix(OutputStream aStream, int aLength)
			throws IOException {
	}

	/**
	 * This method is called once before encodeAtom() is ever called. This is to
	 * write out any pre-atom information (like the header bar to a Binhex
	 * file).
	 */
	protected void encodeBegin(OutputStream aStream) throws IOException {
		out = new PrintStream(aStream);
	}

	/** This method is called once after all of the input has been encoded. */
	protected void encodeEnd(OutputStream aStream) throws IOException {
	}

	/** This method is called after every line except for the last line. */
	protected void encodeLineEnd(OutputStream aStream) throws IOException {
		out.println();
	}

	/**
	 * Encode one "atom" of information into characters. The <i>aStream</i> is
	 * the stream to write the characters to, <i>anInputBuffer</i> is the array
	 * of bytes from which the atom is read, <i>anOffset</i> tells where the
	 * atom starts, and <i>aLength</i> tells how long the atom is (for cases
	 * where division into atoms isn't neat, as in uuencode)
	 */
	protected abstract void encodeAtom(OutputStream aStream,
			byte anInputBuffer[], int anOffset, int aLength) throws IOException;
}
