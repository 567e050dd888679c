package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DataDumpEntry extends AbstractLinConfigurationEntry
		implements IDataDumpEntry, IPersistentEntity,IConstants, IModelElementNames {


		public Class<? extends IEntity> getClassType() {
			return IDataDumpEntry.class;
		}


	/**
	 * The discriminator written on insert and update and checked on load. It tells this type apart
	 * from the other rows in SYS2_ScheduleTableEntry.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(DataDumpEntry.class);

	
	
	public DataDumpEntry() {

	}
	
	/**
	 * Loads at once and throws if the id is negative or the database is null.
	 */
	@Deprecated
	public  DataDumpEntry(TresosDB tresosDB,long id)  {
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad();
	}

	@Deprecated
	public DataDumpEntry(TresosDB tresosDB,long id, ResultSet result, List<String> attributes){
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reattaching to the same database is skipped.
		if(m_tresosDB==tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	
	static public LinkedHashSet<IDataDumpEntry> dbClassLoadDataDumpEntry(TresosDB tresosDB,boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds=accessor.getPreparedStatement("DataDumpEntry_selectIds");
		if(selectIds==null){
			selectIds=accessor.createPreparedStatement("DataDumpEntry_selectIds",accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID","ScheduleTableEntry_Type",null));
		}
		return dbClassLoadDataDumpEntry(tresosDB, selectIds, null,recurse);
	}

	static public IDataDumpEntry dbClassLoadDataDumpEntry(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		// This statement is created anew on every call instead of being fetched from the accessor.
		PreparedStatement selectClassById=accessor.createPreparedStatement("DataDumpEntry_selectClassById",
					accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID","ScheduleTableEntry_Type",null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataDumpEntry> loadedClasses=dbClassLoadDataDumpEntry(tresosDB, selectClassById, null,recurse);
		// Only the first loaded entity is returned. null means no row, a row of another entry
		// type, or a query error that was queued.
		return (loadedClasses!=null&&loadedClasses.size()>0)?loadedClasses.iterator().next():null;
	}
	
	static public LinkedHashSet<IDataDumpEntry> dbClassLoadDataDumpEntry(TresosDB tresosDB, PreparedStatement statement,List<String> attributes,boolean recurse){
		return dbClassLoadDataDumpEntry(tresosDB, statement, attributes, recurse, null);
	}
	
	static public LinkedHashSet<IDataDumpEntry> dbClassLoadDataDumpEntry(TresosDB tresosDB, PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long, IDataDumpEntry>> referingIds){
			LinkedHashSet<IDataDumpEntry> classes=new LinkedHashSet<IDataDumpEntry>();
			try{
				DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					ResultSet result=null;
					try {
						 result=accessor.executeQuery(statement);
					} catch (TresosDBException e) {
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return classes;
					}		
					if(result==null)
						return classes;
					// When referringIds is given, the referring id is expected in the last column
					// of each row and is paired with the entity built from that row.
					int columns=(referingIds!=null)?result.getMetaData().getColumnCount():-1;
					while(result.next()){
						IDataDumpEntry o=dbClassLoadCreateClassDataDumpEntry(tresosDB,result,attributes);
						if(o==null)
							continue;
						classes.add(o);
						if(referingIds!=null)
							referingIds.add(new Pair<Long, IDataDumpEntry>(new Long(result.getLong(columns)), o));
					}
					result.close();
				}
				// Referenced entities are loaded only after the result set is closed and the
				// accessor lock is released.
				if(recurse){
					for(IDataDumpEntry o:classes){
						((IPersistentEntity)o).dbLoadReferenced();
					}
				}
			}catch(SQLException e){
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			return classes;
	}
	

	@SuppressWarnings("unchecked")
	static private IDataDumpEntry dbClassLoadCreateClassDataDumpEntry(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException{
		try {
			long id=result.getLong(1);
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			IDataDumpEntry o=null;
			String discriminator=result.getString(2);
			Class<?> type=tresosDB.getFactory().getClass(discriminator);
			// SYS2_ScheduleTableEntry holds several entry types. Rows whose discriminator does not
			// map to an IDataDumpEntry are skipped, and the caller drops them.
			if(type==null||!(IDataDumpEntry.class.isAssignableFrom(type)))
				return null;
			// The cache is keyed by AbstractScheduleTableEntry, so every entry type in
			// SYS2_ScheduleTableEntry shares one id space. An entity already cached is returned as
			// is and is not reloaded from this row.
			o=(IDataDumpEntry)accessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
			if(o==null){
				try {
					// Without an attribute list, the (TresosDB,long) constructor is used, which
					// runs its own query. With one, the constructor reads the values straight from
					// the current row.
					if(attributes==null){
						Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class,long.class});
						o=(IDataDumpEntry)c.newInstance(new Object[]{tresosDB,new Long(id)});
					}
					else{
						Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class,long.class,ResultSet.class,List.class});
						o=(IDataDumpEntry)c.newInstance(new Object[]{tresosDB,new Long(id),result,attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}

	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException{
		if(m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if(m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery=false;
			// If either the result or the attribute list is missing, the row is fetched by m_dbId.
			// A caller-supplied result must already be positioned on this entity's row.
			if(result==null||attributes==null){
				ownQuery=true;
				PreparedStatement stmnt=accessor.getPreparedStatement("DataDumpEntry_selectClassSingleAttributes");
				String[] attrs={"delay","positionInTable"};
				try {
					if(stmnt==null)
						stmnt = accessor.createPreparedStatement("DataDumpEntry_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID","ScheduleTableEntry_Type", attrs));
					attributes=Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);		
					result=accessor.executeQuery(stmnt);
					if(result==null)
						return false;
					if(!result.next()){
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				String discriminator=result.getString(2);
				// A row written by another entry type is reported as INVALID_TYPE and nothing is
				// loaded.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)){
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));		
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			
			try {
				// While m_dbLoop is set, dbSave returns at once, so a dbSave reached through the
				// setters below does not write the freshly read values back. The finally block
				// clears it again even on error.
				m_dbLoop=true;
				// Columns 1 and 2 hold the ID and the discriminator, so attribute k of the list
				// sits in column k+3. With the own query {"delay","positionInTable"}, delay is
				// column 3 and positionInTable column 4. A caller-supplied list must contain both
				// names.
				int idx=attributes.indexOf("delay")+3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setDelay(result.getDouble(idx));
				else
					setDelayInvalid();
				idx=attributes.indexOf("positionInTable")+3;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setPositionInTable(result.getLong(idx));
				else
					setPositionInTableInvalid();
				
				// Only a result opened here is closed. A caller's result stays open so the caller
				// can keep iterating over it.
				if(ownQuery){
					result.close();
				}
					
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop=false;
			}
			
			// Dropping the array makes the next getByteValues reload the byte values lazily from
			// the database. Before this, m_byteValues holds the empty array it was initialized
			// with, or whatever values were set earlier.
			flushByteValue();
			// The custom attributes are dropped so that the next access reads them anew.
			m_customAttributes=null;
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException{
		dbLoadLinScheduleTable(false);
		dbLoadAssignedController(false);
		dbLoadAssignedLinSlaveConfig(false);
	}
	
	
	private void dbLoadByteValues()throws TresosDBException{
		synchronized (this) {
		
			// A non-null array counts as loaded. A non-persistent entity gets an empty list and
			// never queries the database.
			if(m_byteValues!=null)
				return;
			if(!dbIsPersistent()){
				setByteValues_(new ArrayList<Long>());
				return;
			}
		}
		
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeByteValue=accessor.getPreparedStatement("DataDumpEntry_selectMultiAttributeByteValue");
			try {
				if(selectMultiAttributeByteValue==null)
					selectMultiAttributeByteValue=accessor.createPreparedStatement("DataDumpEntry_selectMultiAttributeByteValue",
						accessor.createSelectRowById("ATR2_DataDumpEntry_ByteValue", "DataDumpEntry_ID", null,"ROWID", new String[]{"byteValue"}));
				ArrayList<Long> v=new ArrayList<Long>();
				selectMultiAttributeByteValue.setLong(1, m_dbId);
				ResultSet result=accessor.executeQuery(selectMultiAttributeByteValue);
				if(result!=null){
					while(result.next())
						v.add(new Long(result.getLong(2)));
				}
				
				// Values come from column 2 of each row. If the query yields no result, the list
				// stays empty.
				setByteValues_(v);
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}


	public void dbSave()
			throws TresosDBException {
		// Does nothing for an entity that is not yet attached to a database or has no id. This is
		// how addByteValue and removeByteValue stay in memory until the first full save.
		if(m_tresosDB!=null&&m_dbId>=0)
			dbSave(null,DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB)
			throws TresosDBException {
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {
		if(m_dbLoop)
			return;
		if(tresosDB!=null&&m_tresosDB!=null&&tresosDB!=m_tresosDB&&m_dbId>=0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		// Bit 1 (value 1) stands for the entity's own attributes and bit 2 (value 2) for its
		// references. 3 means both. With neither bit set, the call is rejected.
		if((refs&DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		// Saving into an explicitly given database is a no-op once the entity has an id, unless
		// only the references are requested. dbSave() passes null here, so it still reaches the
		// update path.
		if(tresosDB!=null&&m_dbId>=0&&refs!=DB_SAVE_ASSOCIATIONS)
			return;
		if(tresosDB==null)
			tresosDB=m_tresosDB;
		else
			m_tresosDB=tresosDB;
		
		IEntity parentEntity=(IEntity)modelGetParent();
		// The parent has to live in the same database this entity is saved to, so that no row is
		// written under a parent stored elsewhere.
		if(parentEntity!=null&&parentEntity.dbGetTresosDB()!=tresosDB){
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		
		}

		

		
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		boolean hasTransaction=accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			outer:
			{
				// refs == DB_SAVE_ASSOCIATIONS writes only the references and needs an existing row. The attribute
				// rows are left as they are.
				if(refs==DB_SAVE_ASSOCIATIONS){
					if(m_dbId<0)
						throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
					
			
					dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
					dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
					dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
				
				}
				else{
		
					// An entity that already has an id is updated in place. Its byte values are
					// fully replaced: every row is deleted, then the current array is reinserted
					// in order.
					if(m_dbId>=0){
						PreparedStatement updateSingleAttributes=accessor.getPreparedStatement("DataDumpEntry_updateSingleAttributes");
						try {
							if(updateSingleAttributes==null)
								updateSingleAttributes = accessor.createPreparedStatement("DataDumpEntry_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID","ScheduleTableEntry_Type", new String[]{"delay","positionInTable"}));
							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							
							if(isDelayValid())
								updateSingleAttributes.setDouble(2, getDelay());
							else
								updateSingleAttributes.setNull(2, Types.DOUBLE);
							if(isPositionInTableValid())
								updateSingleAttributes.setLong(3, getPositionInTable());
							else
								updateSingleAttributes.setNull(3, Types.INTEGER);
							updateSingleAttributes.setLong(4, m_dbId);
							if(accessor.executeUpdate(updateSingleAttributes)!=1){
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_ScheduleTableEntry"));
								return;
							}
						}
						catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						dbLoadByteValues();
						PreparedStatement deleteMultiAttributeByteValue=accessor.getPreparedStatement("DataDumpEntry_deleteMultiAttributeByteValue");
						try {
							if(deleteMultiAttributeByteValue==null)
								deleteMultiAttributeByteValue=accessor.createPreparedStatement("DataDumpEntry_deleteMultiAttributeByteValue",
										accessor.deleteRowById("ATR2_DataDumpEntry_ByteValue", "DataDumpEntry_ID"));
							deleteMultiAttributeByteValue.setLong(1, m_dbId);
							// The number of deleted rows is not checked, so a byte value list that
							// was empty before is fine here.
							accessor.executeUpdate(deleteMultiAttributeByteValue);
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
				
						
						
						
						PreparedStatement insertMultiAttributeByteValue=accessor.getPreparedStatement("DataDumpEntry_insertMultiAttributeByteValue");
						try {
							if(insertMultiAttributeByteValue==null)
								insertMultiAttributeByteValue=accessor.createPreparedStatement("DataDumpEntry_insertMultiAttributeByteValue",
										accessor.createInsertRow("ATR2_DataDumpEntry_ByteValue",null, new String[]{"DataDumpEntry_ID","byteValue"}));
							for(long value:getByteValues()){
								insertMultiAttributeByteValue.setLong(1, m_dbId);
								insertMultiAttributeByteValue.setLong(2, value);
								if(accessor.executeUpdate(insertMultiAttributeByteValue)!=1){
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute byteValue"));
									return;
								}
							}
							// an existing row was updated, so no new row is inserted
							break outer;
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}
					
					PreparedStatement insertSingleAttributes=accessor.getPreparedStatement("DataDumpEntry_insertSingleAttributes");
					try {
						if(insertSingleAttributes==null)
							insertSingleAttributes = accessor.createPreparedStatement("DataDumpEntry_insertSingleAttributes",
								accessor.createInsertRow("SYS2_ScheduleTableEntry","ScheduleTableEntry_Type", new String[]{"delay","positionInTable"}));
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if(isDelayValid())
							insertSingleAttributes.setDouble(2, getDelay());
						else
							insertSingleAttributes.setNull(2, Types.DOUBLE);
						
						if(isPositionInTableValid())
							insertSingleAttributes.setLong(3, getPositionInTable());
						else
							insertSingleAttributes.setNull(3, Types.INTEGER);
						
						
						if(accessor.executeUpdate(insertSingleAttributes)!=1){
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// The new id must be set before the custom attributes, the cache entry and
						// the byte value rows, because all of them key on m_dbId.
						m_dbId=accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					
					PreparedStatement insertMultiAttributeByteValue=accessor.getPreparedStatement("DataDumpEntry_insertMultiAttributeByteValue");
					try {
						if(insertMultiAttributeByteValue==null)
							insertMultiAttributeByteValue=accessor.createPreparedStatement("DataDumpEntry_insertMultiAttributeByteValue",
									accessor.createInsertRow("ATR2_DataDumpEntry_ByteValue",null, new String[]{"DataDumpEntry_ID","byteValue"}));
						for(long value:getByteValues()){
							insertMultiAttributeByteValue.setLong(1, m_dbId);
							insertMultiAttributeByteValue.setLong(2, value);
							if(accessor.executeUpdate(insertMultiAttributeByteValue)!=1){
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// On a first insert, references are saved only if bit 2 is set. The update
					// path above never saves references.
					if((refs&DB_SAVE_ASSOCIATIONS)!=0){
					
				
						dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
						dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
						dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
				
					}
				}
			}
			
			
			
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// This call opened the transaction only if none was open before, so any early return
			// above, taken after queueing an error and before the commit, lands here and rolls
			// back the whole save. An outer transaction is never touched.
			if(!hasTransaction&&accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
	}

	
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;
		
		// The references are unset before the rows are deleted.
		unsetAllAssignedController();
		unsetAllAssignedLinSlaveConfig();
		unsetAllLinScheduleTable();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		

		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction=accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			// The byte value rows, keyed by DataDumpEntry_ID, are removed before the entry row
			// itself.
			PreparedStatement removeMultiAttributeByteValue=accessor.getPreparedStatement("DataDumpEntry_removeMultiAttributeByteValue");
			try {
				if(removeMultiAttributeByteValue==null)
					removeMultiAttributeByteValue=accessor.createPreparedStatement("DataDumpEntry_removeMultiAttributeByteValue",
							accessor.deleteRowById("ATR2_DataDumpEntry_ByteValue", "DataDumpEntry_ID"));
				removeMultiAttributeByteValue.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeByteValue);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			try {
				PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("DataDumpEntry_removeSingleAttributes");
				if(removeSingleAttributes==null)
					removeSingleAttributes = accessor.createPreparedStatement("DataDumpEntry_removeSingleAttributes",
							accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			

			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction&&accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// The entity leaves the cache and is detached even when a delete statement failed and only
		// an error was queued. With id -1 it counts as not persistent again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB=null;
		m_dbId=-1;
	}
	
	public ITresosDBFactory dbGetFactory(){
		return TresosDBFactory.getInstance();
	}



	
	protected long[] m_byteValues=new long[0];

	
	/**
	 * null yields an empty array. Otherwise the values are copied into a new primitive array in
	 * list order.
	 */
	protected void setByteValues_(List<Long> byteValues) throws TresosDBException{
		long[] values;
		if (byteValues==null)
			values=new long[0];
		else{
			values=new long[byteValues.size()];
			int i=0;
			for(Long attr:byteValues){
				values[i]=attr.longValue();
				i++;
			}
		}
		m_byteValues=values;
	}
	
	
	/**
	 * Returns a boxed copy. Changing the list does not touch the entity.
	 */
	protected List<Long> getByteValues_() throws TresosDBException{
		dbLoadByteValues();
		List<Long> values=new ArrayList<Long>();
		for(long attr:m_byteValues){
			values.add(new Long(attr));
		}
		return values;
	}
	
	
	/**
	 * Returns the field itself. addByteValue and removeByteValue replace the array instead of
	 * changing it in place, so an array obtained earlier keeps its old contents.
	 */
	public synchronized long[] getByteValues(){
		dbLoadByteValues();
		return m_byteValues;
	}
	
	
	/**
	 * Duplicates are allowed. For example, [5,7] plus 5 gives [5,7,5]. The change is saved at once
	 * when the entity is persistent.
	 */
	public synchronized void addByteValue(long byteValue) throws TresosDBException{
		dbLoadByteValues();
		long[] values=new long[m_byteValues.length+1];
		System.arraycopy(m_byteValues,0,values,0,m_byteValues.length);
		values[m_byteValues.length]=byteValue;
		m_byteValues=values;
		dbSave();
	}

	
	/**
	 * Only the first match is removed, so [5,7,5] minus 5 gives [7,5]. When there is no match,
	 * nothing changes and nothing is saved.
	 */
	public synchronized void removeByteValue(long byteValue) throws TresosDBException{
		dbLoadByteValues();
		int removeIdx=-1;
		for(int i=0;i<m_byteValues.length;i++){
			if(m_byteValues[i]==byteValue){
				removeIdx=i;
				break;
			}
		}
		if(removeIdx>=0){
			long[] values=new long[m_byteValues.length-1];
			for(int i=0,j=0;i<m_byteValues.length;i++){
				if(i==removeIdx)
					continue;
				values[j]=m_byteValues[i];
				j++;
			}
			m_byteValues=values;
			dbSave();
		}
	}
	
	
	protected void flushByteValue(){
		m_byteValues=null;
	}


	/**
	 * At least one byte value is always expected.
	 */
	public synchronized boolean isByteValueOptional() {
		return false;
	}


public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[]{
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				ILinPhysicalChannel.class,
				ILinScheduleTable.class,
		});
	} 

/**
 * Returns the parent of this model object or <code>null</code> if this model object is a top level object.
 * @return the parent of this model object
 */
	public IClassEntity modelGetParent(){
			// Only the schedule table is consulted. Without one, the entity counts as top level.
			IClassEntity parent;
			parent = (IClassEntity)getLinScheduleTable();
			if( parent != null ){
				return parent;
			}


		return null;
	}

/**
 * Checks if this model object has a parent.
 * @return true if this model object has a parent, false otherwise
 */
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}


/*
 * Creates a new empty instance of this model object type.
 * @return a new empty instance of this model object type
 */
	public IClassEntity newInstance() {
		return new DataDumpEntry();
	}

/**
 * Returns the display name of this model object.
 * @param entity
 * @return the display name of this model object
 */
	public String modelGetName(IClassEntity entity){
			return null;
	}

/**
 * Checks if this model class accepts child objects of any type.
 * @return true if this model class accepts child objects of any type, false otherwise
 */
	public boolean modelAcceptsChilds(){
		return false;
	}

/**
 * Returns a list of all child names represented as String objects. 
 * The child name indicates the containment or aggregation relationship between this class and the child.
 * @return a list of String
 */
	public List<String> modelGetChildNames(){
	return Collections.emptyList();
}

/**
 * Returns a list of all child objects. 
 * The list is ordered by the order of the result of modelGetChildNames and the index of the child object within each child object list.
 * @return a list of all child objects
 */
	public List<IClassEntity> modelGetChilds(){
		return new LinkedList<IClassEntity>();
	}

/**
 * Returns the list of child objects for the given name as a child list.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @return a list of child objects for the given name. If this model class accepts no childs, the list will be empty.
 */
	public List<IClassEntity> modelGetChilds(String name){
			return new LinkedList<IClassEntity>();
	}

/**
 * Adds a child object to this model class. This model class has no children, so this always throws a TresosDBException.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @param child the corresponding child entity to add
 */
	public void modelAddChild(String name, IClassEntity child){
		switch(name){
		default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}

/**
 * Removes a child object from this model class. This model class has no children, so this always throws a TresosDBException.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @param child the corresponding child entity to remove
 */
	public void modelRemoveChild(String name, IClassEntity child){
		switch(name){
		default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}

/**
 * Indicates if the given child name is a single value child or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @return true if the given child name is a single value child, false for list value child
 */
	public boolean modelIsSingleValueChild(String name){
		switch(name){
		default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	
/**
 * Indicates if the given child name is an ATP splitable child or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @return true if the given child name is ATP splitable, false for ATP relevant
 */
	public boolean modelIsChildAtpSplitable(String name){
		switch(name){
		default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}


/**
 * Indicates if the given child name is ordered or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @return true if the given child name is ordered, false otherwise
 */
	public boolean modelIsChildOrdered(String name){
		switch(name){
		default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	
	/**
	 * Holds the names of all available associations.
	 */
	private static List<String> s_modelReferenceNames=null;

/**
 * Returns the required type for the given child name; throws a TresosDBException if the given name is unknown.
 * @param name must be a value returned in the list result of modelGetChildNames
 * @return the required type for the given child name
 */
	public Class<?> modelGetChildType(String name){
		switch(name){
		default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}

/**
 * Returns a list of all reference names represented as String objects.
 * @return a list of String
 */
	public List<String> modelGetReferenceNames(){
			// The list is built on the first call and shared, unmodifiable, after that.
			if(s_modelReferenceNames==null){
					List<String> modelReferenceNames=Arrays.asList(new String[]{
						"assignedController",
								"assignedLinSlaveConfig",
					});
					s_modelReferenceNames=Collections.unmodifiableList(modelReferenceNames);
			}
			return s_modelReferenceNames;
	}

/**
 * Returns a list of all referenced objects. The list is ordered by the order of the result of modelGetReferenceNames and the index of the referenced objects list.
 * @return a list of all referenced objects
 */
	public List<IClassEntity> modelGetReferences(){
			// The order follows modelGetReferenceNames. Unset references are left out, so the list
			// holds 0 to 2 entries.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
								if(getAssignedController() != null){
										results.add((IClassEntity)getAssignedController());
								}
								if(getAssignedLinSlaveConfig() != null){
										results.add((IClassEntity)getAssignedLinSlaveConfig());
								}
			return results;
	}

/**
 * Returns the list of referenced objects for the given reference name as a reference list.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @return a list of referenced objects for the given reference name. If this model class accepts no references, the list will be empty.
 */
	public List<IClassEntity> modelGetReferences(String name){
			List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name){
	case "assignedController":
			if(getAssignedController() != null){
					results.add((IClassEntity)getAssignedController());
			}
			break;
	case "assignedLinSlaveConfig":
			if(getAssignedLinSlaveConfig() != null){
					results.add((IClassEntity)getAssignedLinSlaveConfig());
			}
			break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}

		return results;
	}

/**
 * Indicates if the given reference name is ATP splitable or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @return true if the given reference name is ATP splitable, false otherwise
 */
	public boolean modelIsReferenceAtpSplitable(String name){
	switch(name){
	case "assignedController":
			return false;
	case "assignedLinSlaveConfig":
			return false;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}

	}
	
/**
 * Indicates if the given reference name is an AUTOSAR original reference or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @return true if the given reference name is an AUTOSAR original reference, false otherwise
 */
	public boolean modelIsReferenceAutosarOrig(String name){
	switch(name){
	case "assignedController":
			return true;
	case "assignedLinSlaveConfig":
			return true;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}

	}	

/**
 * Indicates if the given reference name is ordered or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @return true if the given reference name is ordered, false otherwise
 */
	public boolean modelIsReferenceOrdered(String name){
	switch(name){
	case "assignedController":
			return false;
	case "assignedLinSlaveConfig":
			return false;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}

	}	

/**
 * Adds a reference object for the given reference.
 * Throws a TresosDBException if the given reference is not supported or the given name is wrong.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @param ref the corresponding referenced entity to add
 */
	public void modelAddReference(String name, IClassEntity ref){
		switch(name){
	case "assignedController":
			if(ref instanceof ILinSlave){
					setAssignedController((ILinSlave)ref);
			}
			else{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ILinSlave.class.getSimpleName());
			}
			break;
	case "assignedLinSlaveConfig":
			if(ref instanceof ILinSlaveConfigIdent){
					setAssignedLinSlaveConfig((ILinSlaveConfigIdent)ref);
			}
			else{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ILinSlaveConfigIdent.class.getSimpleName());
			}
			break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}


	}

/**
 * Removes a reference object for the given reference.
 * Throws a TresosDBException if the given reference is not supported or the given name is wrong.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @param ref the corresponding referenced entity to remove
 */
	public void modelRemoveReference(String name, IClassEntity ref){
		// Both references are single valued, so the slot is cleared whatever ref is given, as long
		// as ref has the right type.
		switch(name){
	case "assignedController":
			if(ref instanceof ILinSlave){
					setAssignedController(null);
			}
			else{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ILinSlave.class.getSimpleName());
			}
			break;
	case "assignedLinSlaveConfig":
			if(ref instanceof ILinSlaveConfigIdent){
					setAssignedLinSlaveConfig(null);
			}
			else{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ILinSlaveConfigIdent.class.getSimpleName());
			}
			break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}


	}

/**
 * Indicates if the given reference name is a single value reference or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @return true if the given reference name is a single value reference, false for list value reference
 */
	public boolean modelIsSingleValueReference(String name){
		switch(name){
	case "assignedController":
			return true;
	case "assignedLinSlaveConfig":
			return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}


	}

	
	/**
	 * Holds the names of all available attributes.
	 */
	private static List<String> s_modelAttributeNames=null;

/**
 * Returns the required type for the given reference name; throws a TresosDBException if the given name is unknown.
 * @param name must be a value returned in the list result of modelGetReferenceNames
 * @return the required type for the given reference name
 */
	public Class<?> modelGetReferenceType(String name){
		switch(name){
	case "assignedController":
			return ILinSlave.class;
	case "assignedLinSlaveConfig":
			return ILinSlaveConfigIdent.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}


	}

/**
 * Returns a list of all attribute names represented as String objects.
 * @return a list of String
 */
	public List<String> modelGetAttributeNames(){
			if(s_modelAttributeNames==null){
					List<String> modelAttributeNames=Arrays.asList(new String[]{
						"delay",
								"positionInTable",
								"byteValue",
					});
			s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
	}

/**
 * Returns the attribute values of this object for the given attribute
 * @param name must be a value returned in the list result of modelGetAttributeNames
 * @return a list of all attribute values. Single value attributes with a <code>null</code> value will have an empty list.
 */
	public List<Object> modelGetAttribute(String name){
			List<Object> results = new LinkedList<Object>();
		switch(name){
	case "delay":
			if(isDelayValid())
					results.add(new Double(getDelay()));
			break;
	case "positionInTable":
			if(isPositionInTableValid())
					results.add(new Long(getPositionInTable()));
			break;
	case "byteValue":
			// This triggers the lazy load of the byte values.
			results.addAll(getByteValues_());
			break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}


		return results;
	}

/**
 * Returns all attributes 
 * @return a list of all attribute values.
 */
	public List<Object> modelGetAttributes(){
		// The values carry no names, and invalid single values are left out. With delay invalid,
		// positionInTable 4 and byte values [1,2], the result is [4,1,2].
		List<Object> results = new LinkedList<Object>();
		if(isDelayValid())
				results.add(new Double(getDelay()));
		if(isPositionInTableValid())
				results.add(new Long(getPositionInTable()));
		results.addAll(getByteValues_());

		return results;
	}

/**
 * Adds the given attribute value to an attribute list.
 * Throws a TresosDBException if the given attribute is not supported or the given name is wrong.
 * @param name must be a value returned in the list result of modelGetAttributeNames
 * @param value the corresponding attribute value to add
 */
	public void modelAddAttribute(String name, Object value){
		// v must be of the attribute's boxed type. A null v throws a NullPointerException when it
		// is unboxed.
		switch(name){
	case "delay":
			setDelay((Double)value);
			break;
	case "positionInTable":
			setPositionInTable((Long)value);
			break;
	case "byteValue":
			addByteValue((Long)value);
			break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}


	}

/**
 * Removes the given attribute value from an attribute list.
 * If this attribute is a single value attribute the given value will be ignored and the attribute value will be set invalid.
 * Throws a TresosDBException if the given attribute is not supported or the given name is wrong.
 * @param name must be a value returned in the list result of modelGetAttributeNames
 * @param value the corresponding attribute value to remove
 */
	public void modelRemoveAttribute(String name, Object value){
		switch(name){
	case "delay":
			setDelayInvalid();
			break;
	case "positionInTable":
			setPositionInTableInvalid();
			break;
	case "byteValue":
			// Removes only the first equal byte value, as removeByteValue does.
			removeByteValue((Long)value);
			break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}


	}

/**
 * Indicates if the given attribute name is a single value attribute or if there is no corresponding implementation it will throw an TresosDBException.
 * @param name must be a value returned in the list result of modelGetAttributeNames
 * @return true if the given attribute name is a single value attribute, false for list value attribute
 */
	public boolean modelIsSingleValueAttribute(String name){
			switch(name){
	case "delay":
			return true;
	case "positionInTable":
			return true;
	case "byteValue":
			return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}


	}

/**
 * Returns the required type for the given attribute name; throws a TresosDBException if the given attribute is unknown.
 * @param name must be a value returned in the list result of modelGetAttributeNames
 * @return the required type for the given attribute name
 */
	public Class<?> modelGetAttributeType(String name){
		switch(name){
	case "delay":
			return double.class;
	case "positionInTable":
			return long.class;
	case "byteValue":
			return long.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}


	}

	public void verify(IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
			// The inherited checks run before the checks for this type. Without a verifier, only a
			// status is added, and only when status is not null.
			if( verifier instanceof AbstractVerifier){
					super.verify(verifier, recursive, status);
					((AbstractVerifier)verifier).verifyDataDumpEntry( this, status );
			}
			else if( verifier == null ){
					if( status != null )
							status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataDumpEntry" ) );
			}
			else{
					if( status != null )
							status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataDumpEntry" ) );
			}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "DataDumpEntry".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataDumpEntry");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataDumpEntry", attributeName);
	}


	
}
