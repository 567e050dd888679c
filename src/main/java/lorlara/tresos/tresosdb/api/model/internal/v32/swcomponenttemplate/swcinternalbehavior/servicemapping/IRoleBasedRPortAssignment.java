/*
 * Assigns an R-port prototype to a named role and links the assignment to the service-needs
 * entities that use it, in the same shape as the P-port assignment. Its needs links cover ComMgr
 * user, diagnostic communication and event, ECU state manager user, function inhibition, NvBlock,
 * OBD ratio and supervised entity needs. Needs interfaces hold it in their service call port sets,
 * or as the single service call port of diagnostic communication needs.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;

public interface IRoleBasedRPortAssignment extends IEntity {

    String getRole();
    boolean isRoleValid();
    boolean isRoleOptional();
    
    void setRole(String role) throws TresosDBException;
    /**
     * Clears the role without a replacement value; no equivalent exists for the port or needs
     * links.
     */
    void setRoleInvalid() throws TresosDBException;

    IRPortPrototype getRPortPrototype();
    boolean isRPortPrototypeValid();
    boolean isRPortPrototypeOptional();
    
    void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

    /**
     * ComMgr user, both diagnostic kinds and NvBlock needs appear in both this and the P-port
     * assignment, while ECU state manager, function inhibition, OBD ratio and supervised entity
     * needs appear only here.
     */
    ISwcComMgrUserNeeds getSwcComMgrUserNeeds();
    boolean isSwcComMgrUserNeedsValid();
    boolean isSwcComMgrUserNeedsOptional();
    
    void setSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException;

    ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds();
    boolean isSwcDiagnosticCommunicationNeedsValid();
    boolean isSwcDiagnosticCommunicationNeedsOptional();
    
    /**
     * The throws clause sits on its own line but is the same as on every other setter in this
     * interface.
     */
    void setSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds)
            throws TresosDBException;

    ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds();
    boolean isSwcDiagnosticEventNeedsValid();
    boolean isSwcDiagnosticEventNeedsOptional();
    
    void setSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException;

    ISwcEcuStateMgrUserNeeds getSwcEcuStateMgrUserNeeds();
    boolean isSwcEcuStateMgrUserNeedsValid();
    boolean isSwcEcuStateMgrUserNeedsOptional();
    
    void setSwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds) throws TresosDBException;

    ISwcFunctionInhibitionNeeds getSwcFunctionInhibitionNeeds();
    boolean isSwcFunctionInhibitionNeedsValid();
    boolean isSwcFunctionInhibitionNeedsOptional();
    
    void setSwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds) throws TresosDBException;

    ISwcNvBlockNeeds getSwcNvBlockNeeds();
    boolean isSwcNvBlockNeedsValid();
    boolean isSwcNvBlockNeedsOptional();
    
    void setSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException;

    ISwcObdRatioServiceNeeds getSwcObdRatioServiceNeeds();
    boolean isSwcObdRatioServiceNeedsValid();
    boolean isSwcObdRatioServiceNeedsOptional();
    
    void setSwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds) throws TresosDBException;

    ISwcSupervisedEntityNeeds getSwcSupervisedEntityNeeds();
    boolean isSwcSupervisedEntityNeedsValid();
    boolean isSwcSupervisedEntityNeedsOptional();
    
    void setSwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds) throws TresosDBException;
}
