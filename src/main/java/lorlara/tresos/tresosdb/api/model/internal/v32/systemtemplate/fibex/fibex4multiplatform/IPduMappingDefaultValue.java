/*
 * Groups default value elements in a set that is changed through add and remove, and references
 * one target I-PDU ref and one source I-PDU ref. Both ref types declare getDefaultValue returning
 * this type, and each element points back through getPduMappingDefaultValue. Every link here
 * therefore has a reverse side that is set by its own call.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IPduMappingDefaultValue extends IEntity{
	

	Set<? extends IDefaultValueElement> getDefaultValueElements();

	/**
	 * @throws TresosDBException 
	 */
	void addDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException;

	/**
	 * @throws TresosDBException 
	 */
	void removeDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException;

	boolean isDefaultValueElementOptional();

	ITargetIPduRef getTargetIPduRef();

	boolean isTargetIPduRefValid();

	boolean isTargetIPduRefOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException;

	ISourceIPduRef getSourceIPduRef();

	boolean isSourceIPduRefValid();

	boolean isSourceIPduRefOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException;

}
