package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

public interface ISwTextProps extends IEntity {
 
    /**
     * @return the long value of the swFillCharacter attribute.
     * This figure represents a 4 byte block > 32 bit
     */
    long getSwFillCharacter();

    /**
     * The value is a long, so a full unsigned 4-byte value such as 0xFFFFFFFF (4294967295) fits,
     * where an int tops out at 2147483647.
     */
    boolean isSwFillCharacterValid();

    /**
     * @param swFillCharacter this figure represents a 4 byte block > 32 bit
     */
    void setSwFillCharacter(long swFillCharacter) throws TresosDBException;
    /**
     * A long cannot be null, so marking the value invalid goes through this call rather than the
     * setter.
     */
    void setSwFillCharacterInvalid() throws TresosDBException;

    boolean isSwFillCharacterOptional();

    /**
     * @return the value of the swMaxTextSize attribute
     */
    IVf getSwMaxTextSize();

    boolean isSwMaxTextSizeValid();

    boolean isSwMaxTextSizeOptional();

    /**
     * @param swMaxTextSize {@link IVf}
     */
    void setSwMaxTextSize(IVf swMaxTextSize) throws TresosDBException;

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

}
