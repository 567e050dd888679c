package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

/**
 * Variation point proxy.
 */
public interface IVariationPointProxy extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // swcInternalBehavior (A_SWC_INTERNAL_BEHAVIOR)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the swcInternalBehavior.
     * @return the swcInternalBehavior
     */
    ISwcInternalBehavior getSwcInternalBehavior();

    /**
     * Gets the swcInternalBehavior, if it's valid.
     * @return the swcInternalBehavior or null, if it's not valid.
     */
    ISwcInternalBehavior getValidSwcInternalBehavior();

    /**
     * Is the swcInternalBehavior valid?
     * @return true, if the swcInternalBehavior is valid
     */
    boolean isSwcInternalBehaviorValid();

    /**
     * Is the swcInternalBehavior optional?
     * @return true, if the swcInternalBehavior is optional
     */
    boolean isSwcInternalBehaviorOptional();

    /**
     * Sets the swcInternalBehavior.
     * @param swcInternalBehavior the swcInternalBehavior
     */
    void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // valueAccess (A_ATTRIBUTE_VALUE_VARIATION_POINT)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the valueAccess.
     * @return the valueAccess
     */
    IAttributeValueVariationPoint getValueAccess();

    /**
     * Gets the valueAccess, if it's valid.
     * @return the valueAccess or null, if it's not valid.
     */
    IAttributeValueVariationPoint getValidValueAccess();

    /**
     * Is the valueAccess valid?
     * @return true, if the valueAccess is valid
     */
    boolean isValueAccessValid();

    /**
     * Is the valueAccess optional?
     * @return true, if the valueAccess is optional
     */
    boolean isValueAccessOptional();

    /**
     * Sets the valueAccess.
     * @param valueAccess the valueAccess
     */
    void setValueAccess(IAttributeValueVariationPoint valueAccess)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // implementationDataType (A_IMPLEMENTATION_DATA_TYPE)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the implementationDataType.
     * @return the implementationDataType
     */
    IImplementationDataType getImplementationDataType();

    /**
     * Gets the implementationDataType, if it's valid.
     * @return the implementationDataType or null, if it's not valid.
     */
    IImplementationDataType getValidImplementationDataType();

    /**
     * Is the implementationDataType valid?
     * @return true, if the implementationDataType is valid
     */
    boolean isImplementationDataTypeValid();

    /**
     * Is the implementationDataType optional?
     * @return true, if the implementationDataType is optional
     */
    boolean isImplementationDataTypeOptional();

    /**
     * Sets the implementationDataType.
     * @param implementationDataType the implementationDataType
     */
    void setImplementationDataType(IImplementationDataType implementationDataType)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // bswInternalBehavior (A_BSW_INTERNAL_BEHAVIOR)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the bswInternalBehavior.
     * @return the bswInternalBehavior
     */
    IBswInternalBehavior getBswInternalBehavior();

    /**
     * Gets the bswInternalBehavior, if it's valid.
     * @return the bswInternalBehavior or null, if it's not valid.
     */
    IBswInternalBehavior getValidBswInternalBehavior();

    /**
     * Is the bswInternalBehavior valid?
     * @return true, if the bswInternalBehavior is valid
     */
    boolean isBswInternalBehaviorValid();

    /**
     * Is the bswInternalBehavior optional?
     * @return true, if the bswInternalBehavior is optional
     */
    boolean isBswInternalBehaviorOptional();

    /**
     * Sets the bswInternalBehavior.
     * @param bswInternalBehavior the bswInternalBehavior
     */
    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // postBuildValueAccess (A_POST_BUILD_VARIANT_CRITERION)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the postBuildValueAccess.
     * @return the postBuildValueAccess
     */
    IPostBuildVariantCriterion getPostBuildValueAccess();

    /**
     * Gets the postBuildValueAccess, if it's valid.
     * @return the postBuildValueAccess or null, if it's not valid.
     */
    IPostBuildVariantCriterion getValidPostBuildValueAccess();

    /**
     * Is the postBuildValueAccess valid?
     * @return true, if the postBuildValueAccess is valid
     */
    boolean isPostBuildValueAccessValid();

    /**
     * Is the postBuildValueAccess optional?
     * @return true, if the postBuildValueAccess is optional
     */
    boolean isPostBuildValueAccessOptional();

    /**
     * Sets the postBuildValueAccess.
     * @param postBuildValueAccess the postBuildValueAccess
     */
    void setPostBuildValueAccess(IPostBuildVariantCriterion postBuildValueAccess)
        throws TresosDBException;
}
