package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Rational coefficients of a scale: one numerator and one denominator, both of type
 * ICompuNominatorDenominator, plus a back-link to the owning scale.
 */
public interface ICompuRationalCoeffs
        extends IEntity
{
    /**
     * 1..1
     * @return 
     *      Returns the associated instance 
     */
    public ICompuNominatorDenominator getCompuDenominator(); 
    /**
     * Numerator and denominator are separate slots of the same type. Swapping the setters compiles
     * without error but inverts the ratio: 2/4 becomes 4/2.
     */
    public boolean isCompuDenominatorValid();
    public boolean isCompuDenominatorOptional();

    
    /**
     * 
     * @param   
     *      ICompuNominatorDenominator compudenominator
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setCompuDenominator(ICompuNominatorDenominator compuDenominator)
    throws TresosDBException;

    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuNominatorDenominator getCompuNumerator();
    /**
     * The numerator's setter lists the same codes as the denominator's, including NO_ENTITY_ID.
     */
    public boolean isCompuNumeratorValid();
    public boolean isCompuNumeratorOptional();
    
    
    /**
     * 
     * @param   
     *      ICompuNominatorDenominator compuNumerator
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setCompuNumerator(ICompuNominatorDenominator compuNumerator)
    throws TresosDBException;
    
    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuScale getCompuScale();
    /**
     * Back-link to the owning scale. Its setter lists no NO_ENTITY_ID case, unlike the numerator
     * and denominator setters.
     */
    public boolean isCompuScaleValid();
    public boolean isCompuScaleOptional();

    
    
    /**
     * 
     * @param   
     *      ICompuScale compuScale 
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuScale(ICompuScale compuScale)
    throws TresosDBException;


}
