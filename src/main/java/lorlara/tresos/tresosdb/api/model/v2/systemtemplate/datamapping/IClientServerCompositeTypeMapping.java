/*
 * Declares the shared shape that the array and record type mappings extend. It names an argument
 * data prototype, an array element mapping, a record element mapping and a client-server to
 * signal-group mapping. Each has a getter, a getValid getter, validity and optionality checks, and
 * a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;

public interface IClientServerCompositeTypeMapping extends IEntity  {
    IArgumentDataPrototype getArgument();
    IArgumentDataPrototype getValidArgument();
	boolean isArgumentValid();
    boolean isArgumentOptional();
    void setArgument(IArgumentDataPrototype element)  throws TresosDBException;
    /**
     * Both an array element link and a record element link are declared here, so every subtype
     * inherits both alongside its own element set.
     */
    IClientServerArrayElementMapping getClientServerArrayElementMapping();
    IClientServerArrayElementMapping getValidClientServerArrayElementMapping();
	boolean isClientServerArrayElementMappingValid();
    boolean isClientServerArrayElementMappingOptional();
    void setClientServerArrayElementMapping(IClientServerArrayElementMapping element)  throws TresosDBException;
    IClientServerRecordElementMapping getClientServerRecordElementMapping();
    IClientServerRecordElementMapping getValidClientServerRecordElementMapping();
	boolean isClientServerRecordElementMappingValid();
    boolean isClientServerRecordElementMappingOptional();
    void setClientServerRecordElementMapping(IClientServerRecordElementMapping element)  throws TresosDBException;
    IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
    IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping();
	boolean isClientServerToSignalGroupMappingValid();
    boolean isClientServerToSignalGroupMappingOptional();
    void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping element)  throws TresosDBException;
}
