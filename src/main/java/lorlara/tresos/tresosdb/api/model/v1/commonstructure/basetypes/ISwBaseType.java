package lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * This interface provides methods regarding ISwBaseType entitites <br>
 *		This class describes the base types used in this ecu that are not defined on model level.
 *		Be aware: it depends on the concrete Ecu implementation if one, none or several of these
 *		base types are implemented.
 *		The AUTOSAR standard types are defined as swBaseType with the categories:
 *		BOOLEAN, FIXED_LENGTH, VARIABLE_LENGTH.
 */
public interface ISwBaseType extends IEntity
	,IIdentifiable
{

	/**
	 * The xsd definition of BaseTypeEncoding is the following :
	 * <pre>
	 * //xsd:element name="base-type-encoding" type="base-type-encoding"
	 * </pre>
	 *  
	 * @return String optional
	 * <br>needs to be one of  "8BIT" or"1C" or "16BIT" or "2C" or "32BIT" or "4C" or "A-FLOAT16" or "A-FLOAT32" or "A-FLOAT64" or "A-INT16" or "A-INT32" or "A-INT8" or "A-UINT16" or "A-UINT32" or "A-UINT8" or "A16P15" or "N/A" or None
	 */
	public String getBaseTypeEncoding();

	/** @return whether {@link #getBaseTypeEncoding()} is valid */
	public boolean isBaseTypeEncodingValid();
	
	/**
	 * @param baseTypeEncoding
	 * <br>have to be one of "8BIT" or "1C" or "16BIT" or "2C" or "32BIT" or "4C" or "A-FLOAT16" or "A-FLOAT32" or "A-FLOAT64" or "A-INT16" or "A-INT32" or "A-INT8" or "A-UINT16" or "A-UINT32" or "A-UINT8" or "A16P15" or "N/A" or None
	 * @throws TresosDBException if {@link #isBaseTypeEncodingOptional()}=false and baseTypeEncoding=null.
	 */
	public void setBaseTypeEncoding(String baseTypeEncoding) throws TresosDBException;
	/** set {@link #getBaseTypeEncoding()} to not be valid */
	public void setBaseTypeEncodingInvalid() throws TresosDBException;
	
	/** @return whether {@link #getBaseTypeEncoding()} is optional */
	public boolean isBaseTypeEncodingOptional();
	
	
	/**
	 * The xsd definition of MemAlignment is the following :
	 * <pre>
	 * //xsd:element name="mem-alignment" type="alignment-in-bits"
	 * </pre>
	 *  
	 * @return long optional
	 */
	public long getMemAlignment();

	/** @return whether {@link #getMemAlignment()} is valid */
	public boolean isMemAlignmentValid();
	
	/**
	 * @param memAlignment
	 * @throws TresosDBException
	 */
	public void setMemAlignment(long memAlignment) throws TresosDBException;
	/** set {@link #getMemAlignment()} to not be valid */
	public void setMemAlignmentInvalid() throws TresosDBException;
	
	/** @return whether {@link #getMemAlignment()} is optional */
	public boolean isMemAlignmentOptional();
	
	
	/**
	 * The xsd definition of BaseTypeSize is the following :
	 * <pre>
	 * //xsd:element name="base-type-size" type="size-in-bits"
	 * </pre>
	 *  
	 * @return long mandatory
	 */
	public long getBaseTypeSize();

	/** @return whether {@link #getBaseTypeSize()} is valid */
	public boolean isBaseTypeSizeValid();
	
	/**
	 * @param baseTypeSize
	 * @throws TresosDBException
	 */
	public void setBaseTypeSize(long baseTypeSize) throws TresosDBException;
	/** set {@link #getBaseTypeSize()} to not be valid */
	public void setBaseTypeSizeInvalid() throws TresosDBException;
	
	/** @return whether {@link #getBaseTypeSize()} is optional */
	public boolean isBaseTypeSizeOptional();
	
	
	
	/**
	 * The xsd definition of ARPackage is the following :
	 * <pre>
	 * //xsd:element name="ar-package" type="ar-package-type"
	 * </pre>
	 *  
	 * @return IARPackage optional
	 */
	public IARPackage getARPackage();

	/**
	 * @return whether {@link #getARPackage()} is valid
	 */
	public boolean isARPackageValid();
	
	/**
	 * @return whether {@link #getARPackage()} is optional
	 */
	public boolean isARPackageOptional();
	
	/**
	 * @param arPackage
	 * @throws TresosDBException if {@link #isARPackageOptional()}=false and arPackage=null.
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;


	
}
