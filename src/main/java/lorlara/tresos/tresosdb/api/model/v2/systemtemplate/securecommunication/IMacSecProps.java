/*
 * Describes a model entity with four scalar settings and two references. The scalars are a
 * boolean, two doubles and a MacSecFailPermissiveModeEnum; the references point to an
 * IMacSecLocalKayProps and to an ICouplingPort. Each scalar has six methods: a plain getter, a
 * validity query, a getValid variant and a setter that both declare TresosDBException, an explicit
 * setInvalid call, and an optionality query. Reference groups have no setInvalid, and their
 * getValid declares no checked exception. Callers that need a definite value should test the
 * validity query before the plain getter, or handle the exception from the getValid variant.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;

public interface IMacSecProps extends IEntity {
    
    // AutoStart
    public boolean getAutoStart();
    
    /**
     * getAutoStart returns a primitive boolean, which has no null to stand for an invalid
     * attribute, so validity has to be asked for separately through this query.
     */
    public boolean isAutoStartValid();
    
    public boolean getValidAutoStart() throws TresosDBException;
    
    public void setAutoStart(boolean autoStart) throws TresosDBException;
    
    /**
     * A boolean parameter has no spare value to mean "clear", so invalidating needs its own call
     * instead of a special argument to setAutoStart.
     */
    public void setAutoStartInvalid() throws TresosDBException;
    
    public boolean isAutoStartOptional();

    // SakRekeyTimeSpan
    public double getSakRekeyTimeSpan();
    
    public boolean isSakRekeyTimeSpanValid();
    
    public double getValidSakRekeyTimeSpan() throws TresosDBException;
    
    public void setSakRekeyTimeSpan(double sakTimeSpan) throws TresosDBException;
    
    public void setSakRekeyTimeSpanInvalid() throws TresosDBException;
    
    public boolean isSakRekeyTimeSpanOptional();
    
    // OnFailPermissiveMode
    public MacSecFailPermissiveModeEnum getOnFailPermissiveMode();
    
    public boolean isOnFailPermissiveModeValid();
    
    public MacSecFailPermissiveModeEnum getValidOnFailPermissiveMode() throws TresosDBException;
    
    public void setOnFailPermissiveMode(MacSecFailPermissiveModeEnum onFailPermissiveMode) throws TresosDBException;
    
    public void setOnFailPermissiveModeInvalid() throws TresosDBException;
    
    public boolean isOnFailPermissiveModeOptional();
    
    // OnFailPermissiveModeTimeout
    public double getOnFailPermissiveModeTimeout();
    
    public boolean isOnFailPermissiveModeTimeoutValid();
    
    public double getValidOnFailPermissiveModeTimeout() throws TresosDBException;
    
    public void setOnFailPermissiveModeTimeout(double onFailPermissiveModeTimeout) throws TresosDBException;
    
    public void setOnFailPermissiveModeTimeoutInvalid() throws TresosDBException;
    
    public boolean isOnFailPermissiveModeTimeoutOptional();

    // MacSecKayConfig
    public IMacSecLocalKayProps getMacSecKayConfig();
    
    public IMacSecLocalKayProps getValidMacSecKayConfig();
    
    public boolean isMacSecKayConfigValid();
    
    public boolean isMacSecKayConfigOptional();
    
    public void setMacSecKayConfig(IMacSecLocalKayProps macSecKayProps) throws TresosDBException;
    
    // CouplingPort
    public ICouplingPort getCouplingPort();

    public ICouplingPort getValidCouplingPort();
    
    public boolean isCouplingPortValid();
    
    public boolean isCouplingPortOptional();
    
    public void setCouplingPort(ICouplingPort couplingPort) throws TresosDBException;
}
