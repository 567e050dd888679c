/*
 * Extends the common NvBlock needs with the component-side links of a block: a calibration
 * parameter element prototype as default block, a per-instance memory as mirror block, and three
 * sets holding callback P-port assignments, service call R-port assignments and NV data port
 * prototypes. Single links follow get, isValid, isOptional and set; sets follow get, add, remove
 * and isOptional, and every changing call can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.util.Set;

public interface ISwcNvBlockNeeds extends IEntity, INvBlockNeeds {

    ICalprmElementPrototype getDefaultBlock();
    boolean isDefaultBlockValid();
    boolean isDefaultBlockOptional();
    
    void setDefaultBlock(ICalprmElementPrototype defaultBlock) throws TresosDBException;

    Set<? extends IRoleBasedPPortAssignment> getCallBackPorts();
    void addCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException;
    void removeCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException;
    boolean isCallBackPortOptional();
    
    Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts();
    void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    boolean isServiceCallPortOptional();

    /**
     * Default block and mirror block are separate slots, each with its own validity flag, so one
     * can be set while the other is not.
     */
    IPerInstanceMemory getMirrorBlock();
    boolean isMirrorBlockValid();
    boolean isMirrorBlockOptional();
    
    void setMirrorBlock(IPerInstanceMemory mirrorBlock) throws TresosDBException;

    /**
     * Holds plain IPortPrototype references rather than role-based assignments like the two sets
     * above.
     */
    Set<? extends IPortPrototype> getNvDataPortPrototypes();
    void addNvDataPortPrototype(IPortPrototype nvDataPortPrototype) throws TresosDBException;
    void removeNvDataPortPrototype(IPortPrototype nvDataPortPrototype) throws TresosDBException;
    boolean isNvDataPortPrototypeOptional();
}
