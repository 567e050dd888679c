/*
 * Extends a component type with an internal behavior and symbol properties. Each is reached
 * through the same five methods: a raw getter, a valid getter, a validity check, an optional flag
 * and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface IAtomicSwComponentType extends IEntity, ISwComponentType {
	ISwcInternalBehavior getInternalBehavior();		
	ISwcInternalBehavior getValidInternalBehavior();		
	boolean isInternalBehaviorValid();		
	boolean isInternalBehaviorOptional();		
	/**
	 * Only the setters declare TresosDBException, so reads need no exception handling.
	 */
	void setInternalBehavior(ISwcInternalBehavior internalBehavior) throws TresosDBException;		
	ISymbolProps getSymbolProps();		
	ISymbolProps getValidSymbolProps();		
	boolean isSymbolPropsValid();		
	boolean isSymbolPropsOptional();		
	void setSymbolProps(ISymbolProps symbolProps) throws TresosDBException;		
}
