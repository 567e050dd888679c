/*
 * Declares an identifiable base type with a String encoding and three long values for memory
 * alignment, size and maximum size. Each scalar has get, validity, set, setInvalid and optionality
 * methods. The type also links to its ARPackage and to a byte-order entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.byteorder.IByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface ISwBaseType extends IEntity, IIdentifiable {
	
	// Property baseTypeEncoding
	
	public String getBaseTypeEncoding();
	public boolean isBaseTypeEncodingValid();
	public void setBaseTypeEncoding(String value) throws TresosDBException;
	public void setBaseTypeEncodingInvalid() throws TresosDBException;
	public boolean isBaseTypeEncodingOptional();
	
	
	// Property memAlignment
	
	public long getMemAlignment();
	/**
	 * All three long properties return primitives, so an unset value shows only through the
	 * matching isXValid method, not through the returned number.
	 */
	public boolean isMemAlignmentValid();
	public void setMemAlignment(long value) throws TresosDBException;
	public void setMemAlignmentInvalid() throws TresosDBException;
	public boolean isMemAlignmentOptional();
	
	
	public long getBaseTypeSize();
	public boolean isBaseTypeSizeValid();
	public void setBaseTypeSize(long value) throws TresosDBException;
	public void setBaseTypeSizeInvalid() throws TresosDBException;
	public boolean isBaseTypeSizeOptional();
	
	
	/**
	 * The declarations set no relation between getBaseTypeSize and getMaxBaseTypeSize. Each has
	 * its own validity flag and can be set or invalidated on its own.
	 */
	public long getMaxBaseTypeSize();
	public boolean isMaxBaseTypeSizeValid();
	public void setMaxBaseTypeSize(long value) throws TresosDBException;
	public void setMaxBaseTypeSizeInvalid() throws TresosDBException;
	public boolean isMaxBaseTypeSizeOptional();
	
	
	// Property arPackage
	
	public IARPackage getARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage entity) throws TresosDBException;
	
	
	// Property optional from entity byteOrder
	
	public IByteOrder getByteOrder();
	/**
	 * The byte order is a reference, not a scalar, so it has no setByteOrderInvalid, and
	 * setByteOrder is its only declared mutator.
	 */
	public boolean isByteOrderValid();
	public boolean isByteOrderOptional();
	public void setByteOrder(IByteOrder entity) throws TresosDBException;
	
	
}
