/*
 * Describes one side of a rational coefficient set: an ordered list of plain string values, a set
 * of IVf entries, and links back to ICompuRationalCoeffs. ICompuRationalCoeffs returns this same
 * type from both getCompuNumerator and getCompuDenominator, which is why two separate back-links
 * exist here. The wildcard element types make the compiler reject adds on the returned
 * collections, so inserting goes through addV and addVf.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

import java.util.List;
import java.util.Set;

public interface ICompuNominatorDenominator
        extends IEntity
{
    /**
     * A List keeps insertion order and allows the same string twice. removeV takes a value rather
     * than a position, so when a string appears twice the signature alone does not fix which entry
     * is removed.
     */
    public List<? extends String> getVs();
    
    
    /**
     * 
     * @param   
     *      String v
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void addV(String v)
    throws TresosDBException;


    /**
     * 
     * @param   
     *      String v
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void removeV(String v)
    throws TresosDBException;


    /**
     * The collections have no Valid query of their own; for the strings, only whether they may be
     * absent is exposed.
     */
    public boolean isVOptional();


    /**
     * Unlike the strings, IVf entries sit in a Set, so order is not kept and entries that are
     * equal under their equals are held once.
     */
    public Set<? extends IVf> getVfs();


    /**
     * 
     * @param   
     *      IVf vf
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void addVf(IVf vf)
    throws TresosDBException;


    /**
     * 
     * @param   
     *      IVf vf
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void removeVf(IVf vf)
    throws TresosDBException;


    public boolean isVfOptional();



    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator();
    /**
     * Back-link for the denominator role. As a 1..1 reference it has Valid and Optional queries
     * and a single setter, instead of add and remove.
     */
    public boolean isCompuRationalCoeffsOfCompuDenominatorValid();
    public boolean isCompuRationalCoeffsOfCompuDenominatorOptional();


    /**
     * 
     * @param   
     *      ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuRationalCoeffsOfCompuDenominator(ICompuRationalCoeffs compuRationalCoeffsOfCompuDenominator)
    throws TresosDBException;


    
    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator();
    /**
     * Same shape as the denominator link, for the numerator role.
     */
    public boolean isCompuRationalCoeffsOfCompuNumeratorValid();
    public boolean isCompuRationalCoeffsOfCompuNumeratorOptional();


    /**
     * 
     * @param   
     *      ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuRationalCoeffsOfCompuNumerator(ICompuRationalCoeffs compuRationalCoeffsOfCompuNumerator)
    throws TresosDBException;

}
