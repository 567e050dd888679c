/*
 * The general form of a bus-mirror channel mapping, identifiable and stored as an entity. It ties
 * a source IBusMirrorChannel to a target IBusMirrorChannel, collects target IPduTriggering objects
 * and records its IARPackage. The CAN, FlexRay, IP and user-defined channel mappings extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

public interface IBusMirrorChannelMapping extends IEntity , IIdentifiable 
{

	/**
	 * The target PDU triggerings form an unkeyed Set with a wildcard element type, so additions go
	 * only through addTargetPduTriggering.
	 */
	public Set<? extends IPduTriggering> 		getTargetPduTriggerings() ;

	public void 						addTargetPduTriggering(final IPduTriggering ob) 						throws TresosDBException ;
	public void 						removeTargetPduTriggering(final IPduTriggering value) 					throws TresosDBException ;    
	public boolean 						isTargetPduTriggeringOptional() ;


	/**
	 * The source and target channels each have get, getValid, isValid, isOptional and set, but no
	 * setInvalid; either one is changed only through its setter, which may throw
	 * TresosDBException.
	 */
	public IBusMirrorChannel 			getSourceChannel() ;
	public IBusMirrorChannel 			getValidSourceChannel() ;    
	public boolean						isSourceChannelValid() ;    
	public boolean 						isSourceChannelOptional() ;

	public void 						setSourceChannel(final IBusMirrorChannel value) 	throws TresosDBException ;    



	public IBusMirrorChannel 			getTargetChannel() ;
	public IBusMirrorChannel 			getValidTargetChannel() ;    
	public boolean 						isTargetChannelValid() ;    
	public boolean 						isTargetChannelOptional() ;

	public void 						setTargetChannel(final IBusMirrorChannel value) 		throws TresosDBException ;    

	/**
	 * The ARPackage link uses the same reference pattern as the two channel links.
	 */
	public IARPackage 					getARPackage() ;
	public IARPackage 					getValidARPackage() ;    
	public boolean 						isARPackageValid() ;    
	public boolean 						isARPackageOptional() ;

	public void 						setARPackage(final IARPackage value) 					throws TresosDBException ;    

}
