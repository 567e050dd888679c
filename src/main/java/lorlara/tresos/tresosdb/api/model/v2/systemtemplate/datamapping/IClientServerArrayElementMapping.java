/*
 * Declares an array-element entry of a client-server mapping with four references: a composite
 * type mapping, an indexed array element, an array type mapping and a system signal. Each uses the
 * same five methods: a plain getter, a getValid getter, validity and optionality checks, and a
 * setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientServerArrayElementMapping extends IEntity  {
    IClientServerCompositeTypeMapping getComplexTypeMapping();
    IClientServerCompositeTypeMapping getValidComplexTypeMapping();
	boolean isComplexTypeMappingValid();
    boolean isComplexTypeMappingOptional();
    void setComplexTypeMapping(IClientServerCompositeTypeMapping element) throws TresosDBException;
    IIndexedArrayElement getIndexedArrayElement();
    IIndexedArrayElement getValidIndexedArrayElement();
	boolean isIndexedArrayElementValid();
    boolean isIndexedArrayElementOptional();
    void setIndexedArrayElement(IIndexedArrayElement element) throws TresosDBException;
    /**
     * This link is separate from getComplexTypeMapping, even though an array type mapping is
     * itself a composite type mapping. Each link therefore has its own setter and its own validity
     * check.
     */
    IClientServerArrayTypeMapping getClientServerArrayTypeMapping();
    IClientServerArrayTypeMapping getValidClientServerArrayTypeMapping();
	boolean isClientServerArrayTypeMappingValid();
    boolean isClientServerArrayTypeMappingOptional();
    void setClientServerArrayTypeMapping(IClientServerArrayTypeMapping element) throws TresosDBException;
    ISystemSignal getSystemSignal();
    ISystemSignal getValidSystemSignal();
	boolean isSystemSignalValid();
    boolean isSystemSignalOptional();
    void setSystemSignal(ISystemSignal element) throws TresosDBException;

}
