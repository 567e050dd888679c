/*
 * Extends the general channel mapping with CAN-specific data: two numeric IDs and three sets of
 * per-identifier rules. The IDs are a LIN-to-CAN range base ID and a status CAN ID. The rule sets
 * are CAN ID range mappings, CAN-to-CAN ID mappings and LIN PID to CAN ID mappings. Each rule type
 * declares getBusMirrorChannelMappingCan pointing back here, so these sets and the rules' links
 * express the same ownership from both ends.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IBusMirrorChannelMappingCan extends IEntity , IBusMirrorChannelMapping
{

	/**
	 * Both numeric IDs are primitive longs, so only isValid tells whether a value is set, and
	 * setInvalid clears it.
	 */
	public long 					getMirrorSourceLinToCanRangeBaseId() ;

	public boolean 					isMirrorSourceLinToCanRangeBaseIdValid() ;    

	public long 					getValidMirrorSourceLinToCanRangeBaseId() throws TresosDBException ;

	public void 					setMirrorSourceLinToCanRangeBaseId(final long value) throws TresosDBException ;    

	public void 					setMirrorSourceLinToCanRangeBaseIdInvalid() throws TresosDBException ;
	public boolean 					isMirrorSourceLinToCanRangeBaseIdOptional() ;



	public long 					getMirrorStatusCanId() ;

	public boolean 					isMirrorStatusCanIdValid() ;    

	public long 					getValidMirrorStatusCanId() throws TresosDBException ;    

	public void 					setMirrorStatusCanId(final long value) throws TresosDBException ;    

	public void 					setMirrorStatusCanIdInvalid() throws TresosDBException ;
	public boolean 					isMirrorStatusCanIdOptional() ;




	/**
	 * The rule collections are Sets without keys, so finding one rule means iterating and
	 * comparing its fields, such as the source code and mask of a range mapping.
	 */
	public Set<? extends IBusMirrorCanIdRangeMapping> 			getCanIdRangeMappings() ;

	public void 										addCanIdRangeMapping(final IBusMirrorCanIdRangeMapping ob) 						throws TresosDBException ;

	public void 										removeCanIdRangeMapping(final IBusMirrorCanIdRangeMapping value) 					throws TresosDBException ;    

	public boolean 										isCanIdRangeMappingOptional() ;






	public Set<? extends IBusMirrorCanIdToCanIdMapping> 		getCanIdToCanIdMappings() ;

	public void 										addCanIdToCanIdMapping(final IBusMirrorCanIdToCanIdMapping ob) 						throws TresosDBException ;

	public void 										removeCanIdToCanIdMapping(final IBusMirrorCanIdToCanIdMapping value) 					throws TresosDBException ;  

	public boolean 										isCanIdToCanIdMappingOptional() ;






	/**
	 * LIN PID rules are kept on this CAN channel mapping; each one pairs a source
	 * ILinFrameTriggering with a remapped long CAN ID.
	 */
	public Set<? extends IBusMirrorLinPidToCanIdMapping> 		getLinPidToCanIdMappings() ;

	public void 										addLinPidToCanIdMapping(final IBusMirrorLinPidToCanIdMapping ob) 						throws TresosDBException ;

	public void 										removeLinPidToCanIdMapping(final IBusMirrorLinPidToCanIdMapping value) 					throws TresosDBException ;   

	public boolean 										isLinPidToCanIdMappingOptional() ;

}
