/*
 * Describes a physical channel that takes part in bus mirroring. It holds a long network ID, the
 * IPhysicalChannel it refers to, and two links to IBusMirrorChannelMapping: one for the mapping in
 * which it is the source and one for the mapping in which it is the target.
 * IBusMirrorChannelMapping declares the matching getSourceChannel and getTargetChannel, so a
 * channel and its mappings refer to each other from both sides.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

public interface IBusMirrorChannel extends IEntity 
{

	/**
	 * The network ID follows the numeric-attribute pattern: getValid, set and setInvalid declare
	 * TresosDBException, while get and isValid do not.
	 */
	public long 		getBusMirrorNetworkId() ;
	public boolean 		isBusMirrorNetworkIdValid() ;
	public long 		getValidBusMirrorNetworkId() 					throws TresosDBException ;
	public void 		setBusMirrorNetworkId(final long value) 		throws TresosDBException ;   
	public void 		setBusMirrorNetworkIdInvalid() 					throws TresosDBException ;   
	public boolean 		isBusMirrorNetworkIdOptional() ;


	/**
	 * The wrapped physical channel has no setInvalid; setChannel is its only mutator.
	 */
	public IPhysicalChannel			getChannel() ;
	public IPhysicalChannel			getValidChannel() ;

	public boolean 						isChannelValid() ;    

	public boolean 						isChannelOptional() ;

	public void 						setChannel(final IPhysicalChannel value) 	throws TresosDBException ; 

	/**
	 * Each role holds a single mapping reference, not a collection, so through these links a
	 * channel is tied to at most one mapping as source and one as target.
	 */
	public IBusMirrorChannelMapping			getBusMirrorChannelMappingOfSourceChannel() ;
	public IBusMirrorChannelMapping 		getValidBusMirrorChannelMappingOfSourceChannel() ;    
	public boolean 							isBusMirrorChannelMappingOfSourceChannelValid() ;    
	public boolean 							isBusMirrorChannelMappingOfSourceChannelOptional() ;
	public void 							setBusMirrorChannelMappingOfSourceChannel(final IBusMirrorChannelMapping value) 		throws TresosDBException ;    

	public IBusMirrorChannelMapping 		getBusMirrorChannelMappingOfTargetChannel() ;
	public IBusMirrorChannelMapping 		getValidBusMirrorChannelMappingOfTargetChannel() ;    
	public boolean 							isBusMirrorChannelMappingOfTargetChannelValid() ;    
	public boolean 							isBusMirrorChannelMappingOfTargetChannelOptional() ;
	public void 							setBusMirrorChannelMappingOfTargetChannel(final IBusMirrorChannelMapping value) 		throws TresosDBException ;    

}
