/*
 * Settings object that the Simple XML persister maps to and from config.xml.
 */
package net.sf.eldalix.expBook;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Config {
	@Element
	boolean requirebook;
	@Element
	int maxLevel4Book;
	
	public Config(){
		requirebook = true;
		maxLevel4Book = 0;
	}
}
