package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * swDataDefProps and swDataDefProps0 are both ISwDataDefProps, which itself holds ISwPointer
 * attributes. Nested pointers therefore form a recursive chain.
 */
public interface ISwPointer extends IEntity {
 
    /**
     * @return the value of the swDataDefProps attribute
     */
    ISwDataDefProps getSwDataDefProps();

    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();

    /**
     * @param swDataDefProps {@link ISwDataDefProps}
     */
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

    /**
     * @return the value of the swDataDefProps0 attribute
     */
    ISwDataDefProps getSwDataDefProps0();

    boolean isSwDataDefProps0Valid();

    boolean isSwDataDefProps0Optional();

    /**
     * @param swDataDefProps0 {@link ISwDataDefProps}
     */
    void setSwDataDefProps0(ISwDataDefProps swDataDefProps0) throws TresosDBException;

}
