/*
 * Looks up a Coder by integer type in a map. The map must be supplied through setCoderMap before
 * getCoder is called, or the lookup throws NullPointerException.
 */
package com.lordatec.common.security;

import java.util.Map;

/**
 * 编解码工厂
 * 
 * 
 */
public class CoderFactory {

	private Map<Integer, Coder> coderMap;

	public Coder getCoder(int type) {
		// An absent type yields null, the same result as a type explicitly mapped to null.
		if (!coderMap.containsKey(type)) {
			return null;
		}
		return coderMap.get(type);
	}

	public Map<Integer, Coder> getCoderMap() {
		return coderMap;
	}

	public void setCoderMap(Map<Integer, Coder> coderMap) {
		this.coderMap = coderMap;
	}
}
