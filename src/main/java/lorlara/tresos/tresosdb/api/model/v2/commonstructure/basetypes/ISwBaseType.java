/*
 * Declares an identifiable base type entity described by an encoding, a size, a maximum size, a
 * byte order, a memory alignment and a native declaration, and placed in one package. Each of
 * those six value attributes follows the same six-method protocol: a raw getter, isValid, a
 * getValid declared to throw TresosDBException, a setter, a setInvalid and isOptional. The package
 * reference is the only attribute without the invalid setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

public interface ISwBaseType extends IEntity, IIdentifiable {
    String getBaseTypeEncoding();
    boolean isBaseTypeEncodingValid();
    String getValidBaseTypeEncoding() throws TresosDBException;
    void setBaseTypeEncoding(String baseTypeEncoding) throws TresosDBException;
    void setBaseTypeEncodingInvalid() throws TresosDBException;
    boolean isBaseTypeEncodingOptional();

    /**
     * Each of the three long attributes carries its own validity flag. Nothing declared here
     * relates baseTypeSize to maxBaseTypeSize or to memAlignment.
     */
    long getBaseTypeSize();
    boolean isBaseTypeSizeValid();
    long getValidBaseTypeSize() throws TresosDBException;
    void setBaseTypeSize(long baseTypeSize) throws TresosDBException;
    void setBaseTypeSizeInvalid() throws TresosDBException;
    boolean isBaseTypeSizeOptional();

    /**
     * Byte order uses the same validity protocol as the numeric and string attributes, even though
     * its value is a ByteOrderEnum.
     */
    ByteOrderEnum getByteOrder();
    boolean isByteOrderValid();
    ByteOrderEnum getValidByteOrder() throws TresosDBException;
    void setByteOrder(ByteOrderEnum byteOrder) throws TresosDBException;
    void setByteOrderInvalid() throws TresosDBException;
    boolean isByteOrderOptional();

    long getMaxBaseTypeSize();
    boolean isMaxBaseTypeSizeValid();
    long getValidMaxBaseTypeSize() throws TresosDBException;
    void setMaxBaseTypeSize(long maxBaseTypeSize) throws TresosDBException;
    void setMaxBaseTypeSizeInvalid() throws TresosDBException;
    boolean isMaxBaseTypeSizeOptional();

    long getMemAlignment();
    boolean isMemAlignmentValid();
    long getValidMemAlignment() throws TresosDBException;
    void setMemAlignment(long memAlignment) throws TresosDBException;
    void setMemAlignmentInvalid() throws TresosDBException;
    boolean isMemAlignmentOptional();

    String getNativeDeclaration();
    boolean isNativeDeclarationValid();
    String getValidNativeDeclaration() throws TresosDBException;
    void setNativeDeclaration(String nativeDeclaration) throws TresosDBException;
    void setNativeDeclarationInvalid() throws TresosDBException;
    boolean isNativeDeclarationOptional();

    /**
     * This package reference mirrors the one in ISwAxisType: getValidARPackage declares no checked
     * exception, unlike the getValid methods of the value attributes above.
     */
    IARPackage getARPackage();
    IARPackage getValidARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
