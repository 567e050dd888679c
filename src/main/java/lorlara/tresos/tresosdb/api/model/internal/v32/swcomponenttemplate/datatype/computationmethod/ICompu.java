package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Entity with an optional default value, a set of scales, and two back-links to an ICompuMethod,
 * one for each direction. Every setter declares TresosDBException, and its javadoc lists the
 * expected codes.
 */
public interface ICompu
        extends IEntity
{
    // COMPU_DEFAULT_VALUE
    public ICompuConst getCompuDefaultValue();
    /**
     * The Valid and Optional queries are separate from the getter. Check them before you rely on
     * the value getCompuDefaultValue returns.
     */
    public boolean isCompuDefaultValueValid();
    public boolean isCompuDefaultValueOptional();
    
    
    /**
     * 
     * @param   
     *      ICompuConst compudefaultvalue
     * @throws  
     *      TresosDBException 
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setCompuDefaultValue(ICompuConst compuDefaultValue)
    throws TresosDBException;
    
    
    // COMPU_SCALES
    public Set<? extends ICompuScale> getCompuScales();
    
    
    /**
     * 
     * @param   
     *      ICompuScale compuScale
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void addCompuScale(ICompuScale compuScale)
    throws TresosDBException;
    
    
    /**
     * 
     * @param   
     *      ICompuScale compuScale
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void removeCompuScale(ICompuScale compuScale)
    throws TresosDBException;
    
    
    /**
     * Scales have no Valid query. An empty getCompuScales set is the only way to see that there
     * are none. The set is typed with a wildcard, so callers change it through addCompuScale and
     * removeCompuScale, not through the returned Set.
     */
    public boolean isCompuScaleOptional();

    
    // COMPUMETHOD_INTERNALTOPHYS
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuMethod getCompuMethodOfCompuInternalToPhys();
    /**
     * Matches ICompuMethod.getCompuInternalToPhys from the other side. The setter here is a
     * separate call, so keep both links consistent.
     */
    public boolean isCompuMethodOfCompuInternalToPhysValid();
    public boolean isCompuMethodOfCompuInternalToPhysOptional();

    
    /**
     * 
     * @param      
     *      ICompuMethod compumethodofcompuinternaltophys
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys)
    throws TresosDBException;
    
    
    
    // COMPUMETHOD_PHYSTOINTERNAL
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuMethod getCompuMethodOfCompuPhysToInternal();
    /**
     * Matches ICompuMethod.getCompuPhysToInternal from the other side. The same ICompu type is
     * used for both directions, so only these links tell which slot holds it.
     */
    public boolean isCompuMethodOfCompuPhysToInternalValid();
    public boolean isCompuMethodOfCompuPhysToInternalOptional();    
    
    
    /**
     * 
     * @param
     *      ICompuMethod compumethodofcompuphystointernal
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal)
    throws TresosDBException;


}
