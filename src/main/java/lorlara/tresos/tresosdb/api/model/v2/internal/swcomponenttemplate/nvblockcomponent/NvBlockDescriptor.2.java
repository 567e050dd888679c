package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Persistent NvBlockDescriptor. Its single attributes live in one row of SWC2_NvBlockDescriptor,
 * and each constantValueMapping reference is a row in REF2_NvBlockDescriptor_constantValueMapping.
 * Bit 0 of m_validMask tells whether supportDirtyFlag has been set.
 */
public class NvBlockDescriptor
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames
{

	/** mask of bits that are valid */
	private long m_validMask = 0;
	
	/** boolean value indicating whether Nv-Ram-Block needs support for dirtyflag-handling **/
	protected boolean m_supportDirtyFlag;
	
	/**
	 * aRefs is a bit set: 1 writes this row and 2 saves the referenced objects. A value of 2 alone
	 * requires the entity to be persistent already, and a value with neither bit is rejected. SQL
	 * and statement failures are queued on the TresosDB, not thrown.
	 */
	@Override
	public void dbSave( TresosDB aDb, int aRefs) throws TresosDBException 
	{
		// ignore recursive calls
		if( m_dbLoop ) return;

		// has this object already been added to another database ?
		if( (null != aDb) && (null != m_tresosDB) && ( aDb != m_tresosDB ) && (m_dbId >= 0) )
		{
			// Once an entity has an ID, it stays bound to its TresosDB.
			throw new TresosDBException( 3, 
					"Object is already saved to another TresosDB" );
		}

		// no references explicitly set ?
		if( 0 == (aRefs & 3) ) 
		{
			throw new TresosDBException( 3, "refs is not set" );
		}
		
		// already saved ?
		if( (aDb != null) && (m_dbId >= 0) && ( aRefs != 2) ) return;
		
		// remember current db
		if(aDb == null) { aDb = m_tresosDB; } else { m_tresosDB = aDb; }

		// the parent must belong to the same database
		IEntity parent = (IEntity)this.modelGetParent();
		if(parent != null&& parent.dbGetTresosDB()!= aDb) 
		{
			throw new TresosDBException( 6, "Parent element is not part of the database");
		}  
		
		DatabaseAccessor dba = aDb.getDatabaseAccessor();
		boolean isTA = dba.hasTransaction();
		try 
		{
			// A transaction is opened only when none is active, so nested saves join the caller's
			// transaction and leave commit to it.
			if( !isTA ) dba.beginTransaction();
			
			// only save the referenced objects of an already persistent element
			if (aRefs == 2) 
			{
				// only save if persistent
				if( m_dbId < 0 ) throw new TresosDBException( 8, "Entity is not persistent" );
				
				// save dependent objects
				dbSaveConstantValueMapping( 2 );
				dbSaveDataTypeMapping( 2 );
				dbSaveNvBlockNeeds( 2 );
				dbSaveNvBlockDataMapping( 2 );
				dbSaveInstantiationDataDefProps( 2 );
				dbSaveRomBlock( 2 );
				dbSaveRamBlock( 2 );
				dbSaveClientServerPort( 2 );
				dbSaveNvBlockSwComponentType( 2 );
				dbSaveTimingEvent( 2 );
				dbSaveModeSwitchEventTriggeredActivity( 2 );
				dbSaveWritingStrategyRole( 2 );
				dbSaveWritingStrategy( 2 );
 			} 
			//not only this
			else 
			{
				 		
				if (m_dbId < 0) 
				{
					// insert new row
					PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_insertSingleAttributes");
					try 
					{
						if(statement == null)	
							statement = dba.createPreparedStatement("NvBlockDescriptor_insertSingleAttributes",
								dba.createInsertRow("SWC2_NvBlockDescriptor", 
									null, 
									new String[] {"category", "uuid", "shortName", "supportDirtyFlag"}));
						
							// Parameters follow the column list: 1 category, 2 uuid, 3 shortName,
							// 4 supportDirtyFlag. An attribute that is not valid is stored as SQL
							// NULL.
							if (isCategoryValid()) 
							{
								statement.setString(1, getCategory());
							} 
							else 
							{
								statement.setNull(1, java.sql.Types.VARCHAR);	
							}
							if (isUuidValid()) 
							{
								statement.setString(2, getUuid());
							} 
							else 
							{
								statement.setNull(2, java.sql.Types.VARCHAR);	
							}
							if (isShortNameValid()) 
							{
								statement.setString(3, getShortName());
							} 
							else 
							{
								statement.setNull(3, java.sql.Types.VARCHAR);	
							}
							if (isSupportDirtyFlagValid()) 
							{
								statement.setBoolean(4, getSupportDirtyFlag());
							} 
							else 
							{
								statement.setNull(4, java.sql.Types.BOOLEAN);	
							}
						// and execute
						if (dba.executeUpdate(statement) != 1) 
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back
							// when this call opened the transaction.
							return;
						}
						
						// Get Id
						m_dbId = dba.queryId();
					} 
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
	 				dbSaveCustomAttributes();
					
					// add to cache
					dba.getPersistentEntityCache().addEntity(this);
					
					// After an insert these members are saved with refs 1 whatever aRefs holds.
					// Constant-value mappings, data-type mappings, the component type and the
					// timing event are saved only when bit 2 is set.
					dbSaveNvBlockNeeds( 1 );
					dbSaveNvBlockDataMapping( 1 );
					dbSaveInstantiationDataDefProps( 1 );
					dbSaveRomBlock( 1 );
					dbSaveRamBlock( 1 );
					dbSaveClientServerPort( 1 );
					dbSaveModeSwitchEventTriggeredActivity( 1 );
					dbSaveWritingStrategyRole( 1 );
					dbSaveWritingStrategy( 1 );
 					// save dependent objects
					if((aRefs & 2)!= 0)
					{
						dbSaveConstantValueMapping( 2);
						dbSaveDataTypeMapping( 2);
						dbSaveNvBlockNeeds( 2);
						dbSaveNvBlockDataMapping( 2);
						dbSaveInstantiationDataDefProps( 2);
						dbSaveRomBlock( 2);
						dbSaveRamBlock( 2);
						dbSaveClientServerPort( 2);
						dbSaveNvBlockSwComponentType( 2);
						dbSaveTimingEvent( 2);
						dbSaveModeSwitchEventTriggeredActivity( 2);
						dbSaveWritingStrategyRole( 2);
						dbSaveWritingStrategy( 2);
					}
					
				} 
				else 
				{
					// update existing row
					PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_updateSingleAttributes");
					try 
					{
						if(statement == null) 
						{
							statement = dba.createPreparedStatement("NvBlockDescriptor_updateSingleAttributes",
									dba.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null,
											new String[] {"category", "uuid", "shortName", "supportDirtyFlag"}));
						}
							if (isCategoryValid()) 
							{
								statement.setString(1, getCategory());
							} 
							else 
							{	
								statement.setNull(1, java.sql.Types.VARCHAR);	
							}
							if (isUuidValid()) 
							{
								statement.setString(2, getUuid());
							} 
							else 
							{
								statement.setNull(2, java.sql.Types.VARCHAR);	
							}
							if (isShortNameValid()) 
							{
								statement.setString(3, getShortName());
							} 
							else 
							{
								statement.setNull(3, java.sql.Types.VARCHAR);	
							}
							if (isSupportDirtyFlagValid()) 
							{
								statement.setBoolean(4, getSupportDirtyFlag());
							} 
							else 
							{
								statement.setNull(4, java.sql.Types.BOOLEAN);	
							}
							// Parameter 5 is the ID that selects the row to update.
							statement.setLong(5, m_dbId);
						// and execute
						if (dba.executeUpdate(statement) != 1) 
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_NvBlockDescriptor"));
							return;
						}
					} 
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	 
				}
			} //not only this
			
			if( !isTA ) dba.commitTransaction();
			
		} 
		catch (SQLException sqle) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
			return;
		} 
		finally 
		{
			// The transaction is still open here only if commit was not reached, after an
			// exception or an early return.
			if( !isTA && dba.hasTransaction() ) dba.rollbackTransaction();
		}
	} 
	
	@Override
	public void dbDelete() throws TresosDBException 
	{
		if( !dbIsPersistent() ) return;

		// References are removed before the row is deleted, while m_dbId still identifies the rows
		// in the reference tables.
		unsetAllNvBlockNeeds();
		unsetAllNvBlockDataMapping();
		unsetAllInstantiationDataDefProps();
		unsetAllRomBlock();
		unsetAllRamBlock();
		unsetAllClientServerPort();
		unsetAllModeSwitchEventTriggeredActivity();
		unsetAllWritingStrategyRole();
		unsetAllWritingStrategy();
		unsetAllConstantValueMapping();
		unsetAllDataTypeMapping();
		unsetAllTimingEvent();
		unsetAllNvBlockSwComponentType();
		dbDeleteCustomAttributes();
 
		
		// delete this element
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		boolean isTA = dba.hasTransaction();
		try 
		{
			if( !isTA ) dba.beginTransaction();
	
			try 
			{
				PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_removeSingleAttributes");		
				if( statement == null)
				{
					statement = dba.createPreparedStatement("NvBlockDescriptor_removeSingleAttributes",
							dba.deleteRowById("SWC2_NvBlockDescriptor", "ID"));				
				}
			
				statement.setLong(1, m_dbId);
				dba.executeUpdate(statement);
			} 
			catch (TresosDBException e) 
			{
				// A failed delete is only queued; the entity is still committed, removed from the
				// cache and detached below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
						
			if( !isTA ) dba.commitTransaction();
		} 
		catch (SQLException sqle) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
		} 
		finally 
		{
			if( !isTA && dba.hasTransaction() ) dba.rollbackTransaction();
		}
		
		// remove from cache
		dba.getPersistentEntityCache().removeEntity(this);
	
		// The entity is detached from its database, and m_dbId below 0 marks it as not persistent
		// for dbSave.
		m_tresosDB = null;
		m_dbId = -1;		
	} 
	
	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	} 
	

	/** container for ConstantValueMapping references */
	private LinkedHashSet<IConstantSpecificationMappingSet> m_constantValueMappings = null;
	private LinkedHashSet<IDataTypeMappingSet> m_dataTypeMappings = null;
	private INvBlockNeeds m_nvBlockNeeds = null;
	private LinkedHashSet<INvBlockDataMapping> m_nvBlockDataMappings = null;
	private LinkedHashSet<IInstantiationDataDefProps> m_instantiationDataDefPropss = null;
	private IParameterDataPrototype m_romBlock = null;
	private IVariableDataPrototype m_ramBlock = null;
	private LinkedHashSet<IRoleBasedPortAssignment> m_clientServerPorts = null;
	private INvBlockSwComponentType m_nvBlockSwComponentType = null;
	private ITimingEvent m_timingEvent = null;
	private LinkedHashSet<IModeSwitchEventTriggeredActivity> m_modeSwitchEventTriggeredActivitys = null;
	private IRoleBasedDataAssignment m_writingStrategyRole = null;
	private LinkedHashSet<IRoleBasedDataAssignment> m_writingStrategys = null;
	
	/**
	 * Setting the value also sets valid bit 0 before saving, so the stored row gets the value
	 * instead of NULL.
	 */
	@Override
	public synchronized void setSupportDirtyFlag( boolean aSupportDirtyFlag) throws TresosDBException
	{
		// set the value
		m_supportDirtyFlag = aSupportDirtyFlag;
		// set valid mask
		m_validMask |= ((long)1<<(0));
		
		dbSave();
	}
	
	/**
	 * Returns the field even when bit 0 is clear, in which case it holds false unless set earlier.
	 * Use getValidSupportDirtyFlag to reject an unset value.
	 */
	@Override
	public synchronized boolean getSupportDirtyFlag()
	{
		// return the value
		return m_supportDirtyFlag;
	}

	@Override
	public synchronized boolean getValidSupportDirtyFlag() throws TresosDBException
	{
		if( !isSupportDirtyFlagValid() ) throw newInvalidQueryException("SupportDirtyFlag");
		return getSupportDirtyFlag();
	}
	
	@Override
	public synchronized boolean isSupportDirtyFlagValid()
	{
		return (m_validMask & ((long)1<<(0))) == ((long)1<<(0));
	}

	@Override
	public synchronized boolean isSupportDirtyFlagOptional() 
	{
		return true;
	}
	
	/**
	 * Only the valid bit is cleared, and the field keeps its value. The next save writes NULL for
	 * this column.
	 */
	@Override
	public synchronized void setSupportDirtyFlagInvalid() throws TresosDBException 
	{
		// clear mask so object isn't valid
		m_validMask &= ~((long)1<<(0));
		
		dbSave();
	}
	
	/**
	 * Replaces the whole set: all current references are removed first, then each given one is
	 * added. A null argument leaves the set empty.
	 */
	protected void setConstantValueMappings_(Set<IConstantSpecificationMappingSet> aValue) 
	{
		Set<? extends IConstantSpecificationMappingSet> entities = getConstantValueMappings();
		if( entities != null ) 
		{
			// iterate over a copy, the removal changes the underlying set
			Iterator<? extends IConstantSpecificationMappingSet> i = new HashSet<IConstantSpecificationMappingSet>(entities).iterator();
			while( i.hasNext() ) 
			{
				IConstantSpecificationMappingSet entity = i.next();
				removeConstantValueMapping(entity);
			}
		}
		
		if( aValue != null ) 
		{
			Iterator<IConstantSpecificationMappingSet> i = aValue.iterator();
			while( i.hasNext() ) 
			{
				IConstantSpecificationMappingSet value = i.next();
				addConstantValueMapping(value);
			}
		}
		
		return;
	}
	
	/**
	 * The cast through Object is unchecked. An element that is not a
	 * ConstantSpecificationMappingSet fails only when a caller reads it as one.
	 */
	protected LinkedHashSet<ConstantSpecificationMappingSet> getConstantValueMappings_() 
	{
		dbLoadConstantValueMapping(false);
		checkConstantValueMapping();
		return (LinkedHashSet<ConstantSpecificationMappingSet>)(Object)m_constantValueMappings;
	}
	
	@Override
	public void addConstantValueMapping(IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		Assert.assertNotNull("constantValueMapping", aConstantValueMapping);
		
		dbLoadConstantValueMapping(false);
		
		// Adding a reference that is already present does nothing and writes nothing to the
		// database.
		if( m_constantValueMappings.contains(aConstantValueMapping) ) return;
		
		// further checks when connected to database
		checkAddConstantValueMapping(aConstantValueMapping);
		
		// The element is added only after the check passes, so a rejected reference leaves the set
		// unchanged.
		m_constantValueMappings.add(aConstantValueMapping);
		
		// store the reference in the database
		dbSetConstantValueMapping(aConstantValueMapping);
	}
	
	/**
	 * An entity that is not attached to any database, on either side, passes this check.
	 */
	private void checkAddConstantValueMapping(IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		// may not connect two entities of different TresosDBs
		if( (dbGetTresosDB() != null) && (aConstantValueMapping.dbGetTresosDB() != null) && ( dbGetTresosDB() != aConstantValueMapping.dbGetTresosDB() ) ) 
		{
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
		}

		
	}
	
	@Override
	public void removeConstantValueMapping(IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		Assert.assertNotNull("constantValueMapping", aConstantValueMapping);
		
		dbLoadConstantValueMapping(false);
		
		// Removing a reference that is absent does nothing.
		if( !m_constantValueMappings.contains(aConstantValueMapping)) return;
		
		m_constantValueMappings.remove(aConstantValueMapping);
		
		dbUnsetConstantValueMapping(aConstantValueMapping);
	}
	
	protected void unsetAllConstantValueMapping() throws TresosDBException 
	{
		// The field is reset before the database call, and the local set still holds the old
		// references to unset.
		Set<? extends IConstantSpecificationMappingSet> set = m_constantValueMappings;
		// remove the subset collection
		m_constantValueMappings = null;

		dbUnsetConstantValueMapping(set);
	}
	
	@Override
	public Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings() throws TresosDBException 
	{
		dbLoadConstantValueMapping(false);
		checkConstantValueMapping();
		// The returned set is a read-only view, so it shows later additions and removals.
		return Collections.unmodifiableSet( m_constantValueMappings );
	}
	
	// check for entities in the container that are not connected to the database (anymore)
	private void checkConstantValueMapping() throws TresosDBException 
	{
		if(dbIsPersistent()) 
		{
			// Dangling entries are collected first and removed after the loop, because removing
			// inside the for-each would throw ConcurrentModificationException.
			Set<IConstantSpecificationMappingSet> invalid = null;
			for (IConstantSpecificationMappingSet tmp: m_constantValueMappings) 
			{
				if( !tmp.dbIsPersistent() ) 
				{		
					if(invalid == null) invalid = new HashSet<IConstantSpecificationMappingSet>();
					invalid.add(tmp);
				}
			}
			if( invalid!= null) 
			{
				m_constantValueMappings.removeAll(invalid);
				dbUnsetConstantValueMappings_Dangling(invalid);
			}
		}
	}
	
	@Override
	public boolean isConstantValueMappingOptional() 
	{
		return true;
	}
	
	/*
	 * ---- DB support code: NvBlockDescriptor --constantValueMapping----> ConstantSpecificationMappingSet
	 * - dbSetConstantValueMapping() : setting the reference
	 * - m_dbIsSetConstantValueMappings : keeps track of set references
	 * - dbUnsetConstantValueMapping() : unsetting the reference
	 * - dbLoadConstantValueMapping() : loading the reference
	 */


	
	private void dbSetConstantValueMapping( IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		// Delegates with both reference bits set.
		dbSetConstantValueMapping( aConstantValueMapping, 3);
	}
	
	/** table used to test if a reference is persistent */
	private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantValueMappings = new HashSet<IConstantSpecificationMappingSet>(4);
	
	/**
	 * set a reference to a constantValueMapping in the database when this element is already persistent
	 * 
	 * @param aConstantValueMapping
	 * @throws TresosDBException
	 */
	private void dbSetConstantValueMapping( IConstantSpecificationMappingSet aConstantValueMapping, int aRefs ) throws TresosDBException 
	{
		// only if already persistent
		if( this.dbIsPersistent() ) 
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			// Locks the accessor because the prepared statement is cached by name and shared
			// between callers.
			synchronized (dba) 
			{
				if( !aConstantValueMapping.dbIsPersistent() ) 
				{
					throw new TresosDBException( 8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor", "constantValueMapping", this.getNearestIdentifiableAsPath(), "IConstantSpecificationMappingSet" ));
				}
				
				// Only references not yet recorded get an insert, so adding the same reference
				// again never writes a second row. While this entity is not persistent, nothing is
				// written or recorded.
				if (!m_dbIsSetConstantValueMappings.contains(aConstantValueMapping)) 
				{
					long otherId = aConstantValueMapping.dbGetId();
					
					PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_dbSetConstantValueMapping");
					try 
					{
						if(statement == null) 
						{
							statement = dba.createPreparedStatement("NvBlockDescriptor_dbSetConstantValueMapping",
									dba.createInsertRow("REF2_NvBlockDescriptor_constantValueMapping", 
											null,
											new String[] {"ID", "NvBlockDescriptor_ConstantValueMapping_ID"}) );
						}
						
						// Parameter 1 is this descriptor's ID and parameter 2 is the referenced
						// mapping set's ID.
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						
						dbExecuteUpdate(statement);
						
						// remember that this is already persistent
						m_dbIsSetConstantValueMappings.add(aConstantValueMapping);					
					}catch (SQLException e) 
					{
						// On failure the reference is not recorded, so a later call tries the
						// insert again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}			
			}
		}
	}
	
	
	/**
	 * unset a reference to a constantValueMapping in the database when both parts are persistent
	 * 
	 * @param aConstantValueMapping
	 */
	private void dbUnsetConstantValueMapping( IConstantSpecificationMappingSet aConstantValueMapping) 
	{
		// Only rows recorded as written are deleted. The reference is dropped from the record
		// below even when nothing was deleted.
		if (this.dbIsPersistent() && aConstantValueMapping.dbIsPersistent() && m_dbIsSetConstantValueMappings.contains(aConstantValueMapping)) 
		{
			// delete the relationship row
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized(dba) 
			{
				PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMapping");
				try 
				{
					if(statement == null) 
					{
						statement = dba.createPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMapping",
								dba.deleteRowById2("REF2_NvBlockDescriptor_constantValueMapping", "ID", "NvBlockDescriptor_ConstantValueMapping_ID"));

					}	
					
					statement.setLong(1, m_dbId);
					statement.setLong(2, aConstantValueMapping.dbGetId());				
					dbExecuteUpdate(statement);
					
				} catch (SQLException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
		
		m_dbIsSetConstantValueMappings.remove(aConstantValueMapping); // forget the reference in any case
	}


}
