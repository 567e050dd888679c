/*
 * Declares the transformation settings attached to a data prototype: network representation props,
 * general transformation props, ISignal transformation props, a system-level data prototype
 * reference and two port-interface references. It links back to IDataPrototypeInSystemRef and to
 * IDataPrototypeReference, each of which has a getter returning this type. Every group here is
 * object-valued, with get, getValid, validity, optionality and set members and no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;

public interface IDataPrototypeTransformationProps extends IEntity {

    /**
     * Network representation props use the general ISwDataDefProps type from the common structure
     * package.
     */
    public ISwDataDefProps getNetworkRepresentationProps();        
    public ISwDataDefProps getValidNetworkRepresentationProps();        
    public boolean isNetworkRepresentationPropsValid();
    public boolean isNetworkRepresentationPropsOptional();        
    public void setNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException;    

    public ITransformationProps getTransformationProps();        
    public ITransformationProps getValidTransformationProps();        
    public boolean isTransformationPropsValid();
    public boolean isTransformationPropsOptional();        
    public void setTransformationProps(ITransformationProps transformationProps) throws TresosDBException;    

    public IDataPrototypeInSystemRef getDataPrototypeRef();        
    public IDataPrototypeInSystemRef getValidDataPrototypeRef();        
    public boolean isDataPrototypeRefValid();
    public boolean isDataPrototypeRefOptional();        
    public void setDataPrototypeRef(IDataPrototypeInSystemRef dataPrototypeRef) throws TresosDBException;    

    public ITransformationISignalProps getTransformationISignalProps();        
    public ITransformationISignalProps getValidTransformationISignalProps();        
    public boolean isTransformationISignalPropsValid();
    public boolean isTransformationISignalPropsOptional();        
    public void setTransformationISignalProps(ITransformationISignalProps transformationISignalProps) throws TresosDBException;    

    /**
     * This slot and the next both hold an IDataPrototypeReference and differ only in the spelling
     * of their names, which match the two transformation props groups on IDataPrototypeReference.
     * An IDataPrototypeInPortInterfaceRef fits either slot because it extends that type.
     */
    public IDataPrototypeReference getDataProtototypeInPortInterfaceRef();        
    public IDataPrototypeReference getValidDataProtototypeInPortInterfaceRef();        
    public boolean isDataProtototypeInPortInterfaceRefValid();
    public boolean isDataProtototypeInPortInterfaceRefOptional();        
    public void setDataProtototypeInPortInterfaceRef(IDataPrototypeReference dataProtototypeInPortInterfaceRef) throws TresosDBException;    

    public IDataPrototypeReference getDataPrototypeInPortInterfaceRef();        
    public IDataPrototypeReference getValidDataPrototypeInPortInterfaceRef();        
    public boolean isDataPrototypeInPortInterfaceRefValid();
    public boolean isDataPrototypeInPortInterfaceRefOptional();        
    public void setDataPrototypeInPortInterfaceRef(IDataPrototypeReference dataPrototypeInPortInterfaceRef) throws TresosDBException;    

}
