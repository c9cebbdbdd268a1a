/*
 * Empty base class that the service classes here extend; it holds no state.
 */
package com.mj.specialnetname.service;

/**
 * 服务基类
 * 
 */
public class BaseService {

	public BaseService() {
		
	}
	
}
