package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

/**
 * Constant of a computation. It holds numeric text (v), plain text (vt) and an IVf. It can hang
 * under an ICompu, under a scale, or act as a scale's const, and each of these has its own getter
 * pair.
 */
public interface ICompuConst
        extends IEntity
{
    /**
     * Returned as a String even though setV's javadoc types the value as Decimal. Parse it where
     * it is used; for the setter the javadoc lists INVALID_VALUES.
     */
    public String getV();
    /**
     * The String getter has no other way than this query to show that v is unusable.
     */
    public boolean isVValid();
    
    
    /**
     * 
     * @param   
     *      String v (Decimal)
     * @throws  
     *      TresosDBException 
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setV(String v)
    throws TresosDBException;
    
    /**
     * Counterpart of setV for dropping the value. Afterwards, isVValid is the check to rely on.
     */
    public void setVInvalid()
    throws TresosDBException;
    
    
    public boolean isVOptional();

    
    
    /**
     * Free text, kept apart from v, so a constant may carry either form or both.
     */
    public String getVt();
    public boolean isVtValid();
    
    
    /**
     * 
     * @param   
     *      String vt (String)
     * @throws  
     *      TresosDBException 
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     *      ArMetaModelException<br>
     *          NO_ENTITY_ID<br>
     */
    public void setVt(String vt)
    throws TresosDBException;
    
    
    /**
     * Clears vt without touching v or vtXmlspace.
     */
    public void setVtInvalid()
    throws TresosDBException;


    public boolean isVtOptional();


    
    /**
     * xml:space setting that goes with vt. Unlike the setters for v and vt, its setter javadoc
     * lists no NO_ENTITY_ID case.
     */
    public String getVtXmlspace();
    public boolean isVtXmlspaceValid();
    
    
    /**
     * 
     * @param   
     *      String vtXmlspace
     * @throws  
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setVtXmlspace(String vtXmlspace)
    throws TresosDBException;
    
    
    public void setVtXmlspaceInvalid()
    throws TresosDBException;

    
    public boolean isVtXmlspaceOptional();


    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public IVf getVf();
    /**
     * Unlike v and vt, vf has no setVfInvalid. The IVf link is changed only through setVf.
     */
    public boolean isVfValid();
    public boolean isVfOptional();
    
    
    /**
     * 
     * @param   
     *      IVf vf
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setVf(IVf vf)
    throws TresosDBException;
    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompu getCompu();
    /**
     * Link to the owning ICompu, for example when this constant is a default value.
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
    

    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuScale getCompuScale();
    /**
     * getCompuScale and getCompuScaleOfCompuConst are two distinct properties of the same type.
     * When editing, do not merge them or swap their setters.
     */
    public boolean isCompuScaleValid();
    public boolean isCompuScaleOptional();


    /**
     * 
     * @param   
     *      ICompuScale compuscale
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuScale(ICompuScale compuScale)
    throws TresosDBException;
    
    
    
    /**
     * 1..1
     * @return 
     *      Returns the associated instance
     */
    public ICompuScale getCompuScaleOfCompuConst();
    /**
     * The second scale link. Both have their own Valid and Optional queries.
     */
    public boolean isCompuScaleOfCompuConstValid();
    public boolean isCompuScaleOfCompuConstOptional();
    
    
    
    /**
     * 
     * @param   
     *      ICompuScale compuScaleOfCompuConst
     * @throws   
     *      TresosDBException
     *          INVALID_TARGET_TYPE<br>
     *          INVALID_VALUES<br>
     */
    public void setCompuScaleOfCompuConst(ICompuScale compuScaleOfCompuConst)
    throws TresosDBException;
    
}
