/*
 * Assigns a P-port prototype to a named role and links the assignment to the service-needs
 * entities that use it. Besides the role string and the port, it holds one single-valued link per
 * needs type: ComMgr user, diagnostic communication, diagnostic event, NvBlock and four OBD
 * service kinds. The needs interfaces in this package point at it through their callback ports,
 * and these getters name the same needs types from the assignment's side.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;

public interface IRoleBasedPPortAssignment extends IEntity {

    String getRole();
    boolean isRoleValid();
    boolean isRoleOptional();
    
    void setRole(String role) throws TresosDBException;
    /**
     * Only the role, a string, can be marked invalid directly; the port and needs links have no
     * such method.
     */
    void setRoleInvalid() throws TresosDBException;

    IPPortPrototype getPPortPrototype();
    boolean isPPortPrototypeValid();
    boolean isPPortPrototypeOptional();
    
    void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;

    /**
     * Each needs link is a separate slot with its own validity flag; this interface sets no limit
     * on how many of them are set at once.
     */
    ISwcComMgrUserNeeds getSwcComMgrUserNeeds();
    boolean isSwcComMgrUserNeedsValid();
    boolean isSwcComMgrUserNeedsOptional();
    
    void setSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException;

    ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds();
    boolean isSwcDiagnosticCommunicationNeedsValid();
    boolean isSwcDiagnosticCommunicationNeedsOptional();
    
    void setSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException;

    ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds();
    boolean isSwcDiagnosticEventNeedsValid();
    boolean isSwcDiagnosticEventNeedsOptional();
    
    void setSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException;

    ISwcNvBlockNeeds getSwcNvBlockNeeds();
    boolean isSwcNvBlockNeedsValid();
    boolean isSwcNvBlockNeedsOptional();
    
    void setSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException;

    ISwcObdControlServiceNeeds getSwcObdControlServiceNeeds();
    boolean isSwcObdControlServiceNeedsValid();
    boolean isSwcObdControlServiceNeedsOptional();
    
    void setSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException;

    ISwcObdInfoServiceNeeds getSwcObdInfoServiceNeeds();
    boolean isSwcObdInfoServiceNeedsValid();
    boolean isSwcObdInfoServiceNeedsOptional();
    
    void setSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException;

    ISwcObdMonitorServiceNeeds getSwcObdMonitorServiceNeeds();
    boolean isSwcObdMonitorServiceNeedsValid();
    boolean isSwcObdMonitorServiceNeedsOptional();
    
    void setSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException;

    ISwcObdPidServiceNeeds getSwcObdPidServiceNeeds();
    boolean isSwcObdPidServiceNeedsValid();
    boolean isSwcObdPidServiceNeedsOptional();
    
    void setSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException;
}
