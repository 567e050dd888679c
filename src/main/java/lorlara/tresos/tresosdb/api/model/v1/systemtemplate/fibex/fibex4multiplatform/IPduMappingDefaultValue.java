/*
 * Groups per-element default values for a PDU mapping with the source and target I-PDU references
 * they belong to. Elements sit in an unordered Set that grows through addDefaultValueElement,
 * because its wildcard type blocks adding through the view. ISourceIPduRef and ITargetIPduRef
 * point back here through getDefaultValue, and the setters may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Provide the pdu mapping default values.<br>
 */
public interface IPduMappingDefaultValue extends 
    IEntity {

	Set<? extends IDefaultValueElement> getDefaultValueElements();

    void addDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException;
    

    void removeDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException;

    boolean isDefaultValueElementOptional();

    ISourceIPduRef getSourceIPduRef();

    boolean isSourceIPduRefValid();

    boolean isSourceIPduRefOptional();
	
    void setSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException;


    ITargetIPduRef getTargetIPduRef();

    boolean isTargetIPduRefValid();

    boolean isTargetIPduRefOptional();
	
    void setTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException;

}
