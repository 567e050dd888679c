package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

/**
 * One scale entry of a computation: a label, a symbol, a lower and an upper limit each with an
 * interval type, and links to a const, rational coefficients, the owning ICompu and an inverse
 * value.
 */
public interface ICompuScale
        extends IEntity
{
    // SHORT-LABEL
    public String getShortLabel(); 
    /**
     * Every text property here has its own Valid query and setXInvalid call, so clear properties
     * one at a time.
     */
    public boolean isShortLabelValid();
    
    
    /**
     * 
     * @param   
     *      String shortLabel
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setShortLabel(String shortLabel)
    throws TresosDBException;
    
    
    /**
     * Clears only the short label.
     */
    public void setShortLabelInvalid()
    throws TresosDBException;
    
    
    public boolean isShortLabelOptional();
    
    
    
    // SYMBOL
    public String getSymbol();
    /**
     * Clearing the symbol is a separate call from setting it to an empty String.
     */
    public boolean isSymbolValid();
    

    /**
     * SYMBOL: "This attribute allows to name a constant that is used within the
     *          c-language header file that will be generated for implementation
     *          deployment of a scale entry."
     * 
     * @param value
     * @throws TresosDBException
     */
    public void setSymbol(String value)
    throws TresosDBException;
    
    
    /**
     * Clears only the symbol.
     */
    public void setSymbolInvalid()
    throws TresosDBException;
    
    
    public boolean isSymbolOptional();
    
    
    
    // UPPER-LIMIT
    public String getUpperLimit();
    /**
     * Limits are Strings, so comparing them as text misorders numbers: "10" sorts before "9".
     * Parse them before you compare the upper limit with the lower.
     */
    public boolean isUpperLimitValid();
    
    
    /**
     * 
     * @param   
     *      String upperLimit
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setUpperLimit(String upperLimit)
    throws TresosDBException;
    
    
    /**
     * Clears the upper limit but not its interval type, which has its own call.
     */
    public void setUpperLimitInvalid()
    throws TresosDBException;
    
    
    public boolean isUpperLimitOptional();
    
    
    
    // UPPER-LIMIT-INTERVAL-TYPE
    public IntervalTypeEnum getUpperLimitIntervalType();
    /**
     * Kept apart from the limit text, with its own Valid query, so a limit and its interval type
     * can each be set or cleared on their own.
     */
    public boolean isUpperLimitIntervalTypeValid();
    
    
    /**
     * 
     * @param   
     *      IntervalTypeEnum upperLimitIntervalType
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType)
    throws TresosDBException;
    
    
    public void setUpperLimitIntervalTypeInvalid()
    throws TresosDBException;
    
    
    public boolean isUpperLimitIntervalTypeOptional();
    
    
    
    // LOWER-LIMIT
    public String getLowerLimit();
    /**
     * Same String form as the upper limit. Both must be parsed before any range check.
     */
    public boolean isLowerLimitValid();
    
    
    /**
     * 
     * @param   
     *      String lowerLimit
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setLowerLimit(String lowerLimit)
    throws TresosDBException;
    
    
    /**
     * Clears the lower limit but not its interval type.
     */
    public void setLowerLimitInvalid()
    throws TresosDBException;
    
    
    public boolean isLowerLimitOptional();
    
    
    
    // LOWER-LIMIT-INTERVAL-TYPE
    public IntervalTypeEnum getLowerLimitIntervalType();
    /**
     * Interval type of the lower limit. It is not tied to the upper limit's type.
     */
    public boolean isLowerLimitIntervalTypeValid();
    
    
    /**
     * 
     * @param   
     *      IntervalTypeEnum lowerLimitIntervalType
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType)
    throws TresosDBException;
    
    
    public void setLowerLimitIntervalTypeInvalid()
    throws TresosDBException;
    
    
    public boolean isLowerLimitIntervalTypeOptional();
    
    
    
    
    // COMPUCONST
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuConst getCompuConst();
    /**
     * Const and rational coefficients are separate links. Nothing in this interface ties one to
     * the other or excludes having both.
     */
    public boolean isCompuConstValid();
    public boolean isCompuConstOptional();
    
    
    /**
     * 
     * @param   
     *      ICompuConst compuConst
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuConst(ICompuConst compuConst)
    throws TresosDBException;
    
    
    // COMPURATIONALCOEFFS
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuRationalCoeffs getCompuRationalCoeffs();
    /**
     * Back-link for this scale is ICompuRationalCoeffs.getCompuScale.
     */
    public boolean isCompuRationalCoeffsValid();
    public boolean isCompuRationalCoeffsOptional();
    
    
    /**
     * 
     * @param   
     *      ICompuRationalCoeffs compuRationalCoeffs
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
    throws TresosDBException;
    
   
    
    // COMPU
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompu getCompu();
    /**
     * Owning ICompu. The scale is also listed in that ICompu's getCompuScales set.
     */
    public boolean isCompuValid();
    public boolean isCompuOptional();
    
    
    /**
     * 
     * @param   
     *      ICompu compu
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompu(ICompu compu)
    throws TresosDBException;

    
    // COMPUINVERSEVALUE
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuConst getCompuInverseValue();
    /**
     * Inverse value has the same ICompuConst type as getCompuConst but is a separate property. Do
     * not swap the two setters.
     */
    public boolean isCompuInverseValueValid();
    public boolean isCompuInverseValueOptional();
    
    
    /**
     * 
     * @param   
     *      ICompuConst compuInverseValue
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuInverseValue(ICompuConst compuInverseValue)
    throws TresosDBException;
    
}
