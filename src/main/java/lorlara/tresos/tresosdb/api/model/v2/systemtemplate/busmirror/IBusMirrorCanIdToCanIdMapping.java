/*
 * Describes one CAN-to-CAN remapping rule inside a CAN bus-mirror channel mapping. It holds a
 * source ICanFrameTriggering, the long CAN ID it is remapped to, and a link back to the owning
 * IBusMirrorChannelMappingCan.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;

public interface IBusMirrorCanIdToCanIdMapping extends IEntity
{
	/**
	 * The remapped ID is a primitive long, so an unset state exists only through
	 * isRemappedCanIdValid and setRemappedCanIdInvalid, never as a null value.
	 */
	public long 									getRemappedCanId() ;

	public boolean 									isRemappedCanIdValid() ;

	public long 									getValidRemappedCanId() 						        		throws TresosDBException ;

	public void 									setRemappedCanId(final long value) 							throws TresosDBException ;     

	public void 									setRemappedCanIdInvalid() 										throws TresosDBException ;
	public boolean 									isRemappedCanIdOptional() ;



	/**
	 * The source is an ICanFrameTriggering reference rather than a number. Unlike the remapped ID
	 * it has no setInvalid method, and its getValid form declares no exception.
	 */
	public ICanFrameTriggering 						getSouceCanId() ;
	public ICanFrameTriggering 						getValidSouceCanId() ;    
	public boolean 									isSouceCanIdValid() ;    
	public boolean 									isSouceCanIdOptional() ;

	public void 									setSouceCanId(final ICanFrameTriggering value) 				throws TresosDBException ; 

	/**
	 * This link points back to the owning CAN channel mapping, which lists these rules through
	 * getCanIdToCanIdMappings.
	 */
	public IBusMirrorChannelMappingCan 				getBusMirrorChannelMappingCan() ;
	public IBusMirrorChannelMappingCan 				getValidBusMirrorChannelMappingCan() ;    
	public boolean 									isBusMirrorChannelMappingCanValid() ;    
	public boolean 									isBusMirrorChannelMappingCanOptional() ;

	public void 									setBusMirrorChannelMappingCan(final IBusMirrorChannelMappingCan value) 		throws TresosDBException ;

}
