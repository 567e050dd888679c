/*
 * Declares a diagnostic service instance that links one IDiagnosticPowertrainFreezeFrame, which
 * holds the set of parameter identifiers, and one service class of type
 * IDiagnosticRequestPowertrainFreezeFrameDataClass. Each link has a getter, a second getter of the
 * same type, validity and optionality queries, and a setter that declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * <p>
 * The IDiagnosticRequestPowertrainFreezeFrameData Interface.
 * </p>
 */
public interface IDiagnosticRequestPowertrainFreezeFrameData extends IEntity, IDiagnosticServiceInstance {
    /** Getter. */
    IDiagnosticPowertrainFreezeFrame getFreezeFrame();
    /**
     * Returns the same freeze frame type as getFreezeFrame.
     */
    IDiagnosticPowertrainFreezeFrame getValidFreezeFrame();
    boolean                          isFreezeFrameValid();
    boolean                          isFreezeFrameOptional();
    /** Setter. */
    void setFreezeFrame(IDiagnosticPowertrainFreezeFrame powertrainFreezeFrame) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

    /** Getter. */
    IDiagnosticRequestPowertrainFreezeFrameDataClass getRequestPowertrainFreezeFrameData();
    /**
     * Despite its name, this member returns the service class type, not the freeze frame; the
     * freeze frame comes from getFreezeFrame.
     */
    IDiagnosticRequestPowertrainFreezeFrameDataClass getValidRequestPowertrainFreezeFrameData();
    boolean                                          isRequestPowertrainFreezeFrameDataValid();
    boolean                                          isRequestPowertrainFreezeFrameDataOptional();
    /** Setter. */
    void setRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameDataClass requestPowertrainFreezeFrameData)
            throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
