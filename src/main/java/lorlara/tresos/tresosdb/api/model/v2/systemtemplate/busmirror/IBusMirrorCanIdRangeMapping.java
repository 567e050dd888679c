/*
 * Describes one CAN identifier range rule inside a CAN bus-mirror channel mapping. It holds a
 * source code and mask pair, a destination base ID, and a link back to the owning
 * IBusMirrorChannelMappingCan. Each numeric attribute has a plain getter, an isValid query, a
 * getValid variant, a setter and an explicit setInvalid, so validity is queried and cleared
 * through its own methods rather than read from the number.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBusMirrorCanIdRangeMapping extends IEntity
{
	/**
	 * getSourceCanIdCode declares no exception, while getValidSourceCanIdCode does. A caller
	 * wanting a checked read should test isSourceCanIdCodeValid first, or use the getValid form
	 * and handle TresosDBException.
	 */
	public long 					getSourceCanIdCode() ;

	public boolean 					isSourceCanIdCodeValid() ;    

	public long 					getValidSourceCanIdCode() throws TresosDBException ;    

	public void 					setSourceCanIdCode(final long value) throws TresosDBException ;    

	/**
	 * This is the only way to unset the code, because the setter takes a primitive long, which
	 * cannot be null.
	 */
	public void 					setSourceCanIdCodeInvalid() throws TresosDBException ;
	public boolean 					isSourceCanIdCodeOptional() ;



	public long 					getSourceCanIdMask() ;

	public boolean 					isSourceCanIdMaskValid() ;    

	public long 					getValidSourceCanIdMask() throws TresosDBException ;    

	public void 					setSourceCanIdMask(final long value) throws TresosDBException ;    

	public void 					setSourceCanIdMaskInvalid() throws TresosDBException ;
	public boolean 					isSourceCanIdMaskOptional() ;



	public long 					getDestinationBaseId() ;

	public boolean 					isDestinationBaseIdValid() ;    

	public long 					getValidDestinationBaseId() throws TresosDBException ;    

	public void 					setDestinationBaseId(final long value) throws TresosDBException ;    

	public void 					setDestinationBaseIdInvalid() throws TresosDBException ;
	public boolean 					isDestinationBaseIdOptional() ;


	/**
	 * This link points back to the owning CAN channel mapping, which lists its range rules through
	 * getCanIdRangeMappings. The interface does not say that setting one side updates the other.
	 */
	public IBusMirrorChannelMappingCan			getBusMirrorChannelMappingCan() ;
	public IBusMirrorChannelMappingCan 			getValidBusMirrorChannelMappingCan() ;    
	public boolean 								isBusMirrorChannelMappingCanValid() ;    
	public boolean 								isBusMirrorChannelMappingCanOptional() ;


	public void 								setBusMirrorChannelMappingCan(final IBusMirrorChannelMappingCan value) 		throws TresosDBException ;    



}
