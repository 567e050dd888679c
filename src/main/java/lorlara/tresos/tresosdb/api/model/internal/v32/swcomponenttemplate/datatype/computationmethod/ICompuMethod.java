package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

/**
 * Identifiable computation method. It holds one ICompu per direction, a unit, its owning package
 * and a display format. Unlike ICompu's setters, these setter javadocs list no NO_ENTITY_ID case.
 */
public interface ICompuMethod
        extends IEntity
        ,IIdentifiable
{
    // DISPLAY_FORMAT
    public String getDisplayFormat();
    /**
     * Check this before you use the String returned by getDisplayFormat.
     */
    public boolean isDisplayFormatValid();

    
    /**
     * 
     * @param   
     *      String displayFormat
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setDisplayFormat(String displayFormat)
    throws TresosDBException;

    
    /**
     * Clears the display format. The other properties of the method stay as they are.
     */
    public void setDisplayFormatInvalid()
    throws TresosDBException;

    
    public boolean isDisplayFormatOptional();

    
    
    // COMPU_INTERNAL_TO_PHYS
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompu getCompuInternalToPhys(); 
    /**
     * Internal-to-physical direction. The ICompu held here reports the link back through
     * getCompuMethodOfCompuInternalToPhys.
     */
    public boolean isCompuInternalToPhysValid();
    public boolean isCompuInternalToPhysOptional();
    
    
    /**
     * 
     * @param   
     *      ICompu compuinternaltophys
     * @throws  
     *      TresosDBException<br>
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuInternalToPhys(ICompu compuInternalToPhys)
    throws TresosDBException;

    
    
    // UNIT
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IUnit getUnit();
    /**
     * The unit is a separate link with its own Valid and Optional queries, so a method may exist
     * without one.
     */
    public boolean isUnitValid();
    public boolean isUnitOptional();
    
    
    /**
     * 
     * @param   
     *      IUnit unit
     * @throws  
     *      TresosDBException<br>
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setUnit(IUnit unit)
    throws TresosDBException;
    

    
    
    // COMPU_PHYS_TO_INTERNAL
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompu getCompuPhysToInternal(); 
    /**
     * Physical-to-internal direction. It is a separate slot from getCompuInternalToPhys even
     * though both hold ICompu.
     */
    public boolean isCompuPhysToInternalValid();
    public boolean isCompuPhysToInternalOptional();
    
    
    /**
     * 
     * @param   
     *      ICompu compuPhysToInternal
     * @throws  
     *      TresosDBException<br>
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuPhysToInternal(ICompu compuPhysToInternal)
    throws TresosDBException;
    

    
    
    // AR-PACKAGE
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IARPackage getARPackage();
    /**
     * Owning package. The same pair of getter and setter appears on IConstantSpecification.
     */
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    
    
    /**
     * 
     * @param   
     *      IARPackage arPackage
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setARPackage(IARPackage arPackage)
    throws TresosDBException;

}
