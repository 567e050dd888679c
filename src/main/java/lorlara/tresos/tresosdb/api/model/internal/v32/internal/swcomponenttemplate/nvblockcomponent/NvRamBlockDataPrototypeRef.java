/*
 * Maps one entity that points at up to eight optional target elements and one required owning
 * mapping onto rows of the SWC_NvRamBlockDataPrototypeRef table, and exposes the same data through
 * generic by-name model methods. The static loaders run a query and take instances from the
 * accessor's persistent-entity cache, or build new ones that read their arrayIndex column,
 * optionally loading references afterwards. Each reference is held as a field plus a flag that
 * records whether its foreign-key column is written. Getters and setters first load that reference
 * for the whole class, then write or null the column while the entity is persistent. dbSave
 * inserts or updates the row inside a transaction it opens only when none is active. dbDelete
 * clears every reference, which ends with the mapping unlink re-entering dbDelete, and then
 * removes the row and detaches the object.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvRamBlockDataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NvRamBlockDataPrototypeRef extends AbstractARObject implements IPersistentEntity,
		INvRamBlockDataPrototypeRef,
		IConstants,
		IModelElementNames {

////////////// database related fields

	public NvRamBlockDataPrototypeRef() {
		// Builds an unattached instance with no references and an invalid arrayIndex; newInstance
		// returns instances made this way, and they get a row only through dbSave(TresosDB).
		super();
	}
	
	//---------------------------------------------------

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface as the entity type, while dbGetType below reports the
		// implementation class; the persistent-entity cache and its per-reference loaded flags are
		// keyed on the implementation class, not on this interface.
		return INvRamBlockDataPrototypeRef.class;
	}
	//---------------------------------------------------

	@Override
	public Class<?> dbGetType() {
		// Used as the key for every cache lookup and loaded flag in this file, so all instances of
		// this class share one set of flags.
		return NvRamBlockDataPrototypeRef.class;	
	}

	//---------------------------------------------------

	@Deprecated
	public NvRamBlockDataPrototypeRef(TresosDB tresosDB, long id) {
		// Both fields must be assigned before dbLoad runs, because dbLoad throws
		// CODE_INVALID_PARAMETER when the id is negative or the TresosDB is null; the object then
		// holds the stored arrayIndex straight away.
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad();
	}	

	//---------------------------------------------------

	@Deprecated
	public NvRamBlockDataPrototypeRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads arrayIndex from the caller's result set, which must already sit on this row,
		// instead of querying again; the caller keeps ownership of that result set and closes it
		// after its loop.
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad(result, attributes);
	}	

	//---------------------------------------------------

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the TresosDB the entity already has returns at once, so the repeated calls from
		// nonRecursiveSetNvBlockDataMapping do not reach the superclass again.
		if( m_tresosDB==tresosDB ) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	//---------------------------------------------------

	/**
	 * Loads the class from database
	 */
	public static LinkedHashSet<INvRamBlockDataPrototypeRef> dbClassLoadNvRamBlockDataPrototypeRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table. The select-all-ids statement is built once and stored in
		// the accessor under its name, so later calls reuse it. Null attributes make each new
		// instance query its own arrayIndex. The reference loaders use this as their fallback when
		// a referring id is not yet in the cache.
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_selectIds");

		if( selectIds==null ) {
			selectIds=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_selectIds", accessor.createSelectIds("SWC_NvRamBlockDataPrototypeRef", "ID", null, null));
		}

		return dbClassLoadNvRamBlockDataPrototypeRef(tresosDB, selectIds, null, recurse);	
	}

	//---------------------------------------------------

	/**
	 * Loads the NvRamBlockDataPrototypeRef class from the database with a specific ID.
	 */
	public static INvRamBlockDataPrototypeRef dbClassLoadNvRamBlockDataPrototypeRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Loads one row by id. A binding failure is queued on the TresosDB and returns null, so
		// callers see a missing row and a failed bind the same way.
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_selectClassById", accessor.createSelectRowById("SWC_NvRamBlockDataPrototypeRef", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		}catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<INvRamBlockDataPrototypeRef> loadedClasses=dbClassLoadNvRamBlockDataPrototypeRef(tresosDB, selectClassById, null, recurse);
		// The set holds at most one instance for one id; an id without a row gives an empty set
		// and therefore null.
		return (loadedClasses!=null && loadedClasses.size()>0)?loadedClasses.iterator().next():null;
	}

	//---------------------------------------------------

	/**
	 * Loads all NvRamBlockDataPrototypeRef class from the database with the given PreparedStatement instance.
	 */
	public static LinkedHashSet<INvRamBlockDataPrototypeRef> dbClassLoadNvRamBlockDataPrototypeRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form without a referring-id list, so the result's last column
		// is never read as a referring id.
		return dbClassLoadNvRamBlockDataPrototypeRef(tresosDB, statement, attributes, recurse, null);
	}

	//---------------------------------------------------

	/**
	 * Loads all NvRamBlockDataPrototypeRef class from the database with the given PreparedStatement instance.
	 */
	public static LinkedHashSet<INvRamBlockDataPrototypeRef> dbClassLoadNvRamBlockDataPrototypeRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INvRamBlockDataPrototypeRef>> referingIds) {

		// Insertion order follows the result rows. Because the cache returns the same object for
		// the same id, an id seen twice appears once in the set, while the referring-id list still
		// gets one pair per row.
		LinkedHashSet<INvRamBlockDataPrototypeRef> classes=new LinkedHashSet<INvRamBlockDataPrototypeRef>();

		try{
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the result set is open; dbLoad and every reference
			// loader in this file lock the same object before they use their named statements.
			synchronized(accessor) {
				ResultSet result=null;

				try {
					result=accessor.executeQuery(statement);
				}catch(TresosDBException e) {
					// A failed query is reported through the error queue and yields the empty set;
					// no exception reaches the caller.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;					
				}

				if( result==null ) {
					return classes;
				}

				// With a referring-id list, the referring id is read from the last column of each
				// row, so its index is taken once from the column count; -1 marks it unused
				// otherwise.
				int columns=(referingIds!=null)?result.getMetaData().getColumnCount():-1;

				while( result.next() ) {
					//create view model class instances from result set
					INvRamBlockDataPrototypeRef o=dbClassLoadCreateClassNvRamBlockDataPrototypeRef(tresosDB, result, attributes);
					// A row whose id could not be read gives null and is skipped; the loop goes on
					// with the next row.
					if( o==null )
						continue;
					classes.add(o);

					if( referingIds!=null ) {
						// Pairs each loaded instance with the referring id from the same row,
						// which is how the reference loaders of other classes learn which of their
						// rows points here.
						referingIds.add(new Pair<Long, INvRamBlockDataPrototypeRef>(new Long(result.getLong(columns)), o));
					}
				}
				
				// Closed inside the lock and before any recursion, so the reference queries below
				// do not run while this result set is still open.
				result.close();
			}

			//Load entity references
			if( recurse ) {
				// Runs after the lock is released and only for instances returned by this load;
				// each dbLoadReferenced still skips reference kinds whose class-wide loaded flag
				// is already set.
				for( INvRamBlockDataPrototypeRef o : classes ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}catch(SQLException e) {
			// An SQL error while reading metadata or rows still returns the instances gathered up
			// to that point, alongside a queued FAILED_SELECT.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	//---------------------------------------------------
	
    /**
     * Utility to initialize view class with data from result set.
     */    
	private static INvRamBlockDataPrototypeRef dbClassLoadCreateClassNvRamBlockDataPrototypeRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

		try {
			// Column 1 always holds the row id; any requested attributes follow from column 2 in
			// list order.
			long id=result.getLong(1);
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			// The cache keeps one object per row: loading id 7 a second time returns the instance
			// already in memory, and its fields are not read again, so in-memory values win over
			// the stored ones.
			INvRamBlockDataPrototypeRef o=(INvRamBlockDataPrototypeRef)accessor.getPersistentEntityCache().getEntity(NvRamBlockDataPrototypeRef.class, id);
			if( o==null ) {
				if( attributes==null ) {
					// Without an attribute list the new object runs its own single-row query
					// through the deprecated constructor.
					o=new NvRamBlockDataPrototypeRef(tresosDB, id);
				}else {
					o=new NvRamBlockDataPrototypeRef(tresosDB, id, result, attributes);
				}
	
				// Registered at once so later rows of the same result and later lookups by id find
				// this object instead of creating a second one.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		}catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//---------------------------------------------------

	/**
	 * Loads class from database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls makes dbLoad build and run its own query by id.
		return dbLoad(null, null);
	}

	//---------------------------------------------------

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks happen before locking or querying, so a missing id or TresosDB fails with
		// CODE_INVALID_PARAMETER and touches nothing.
		if( m_dbId<0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}else if( m_tresosDB==null ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery=false;
			// If either argument is missing, the caller's result set cannot be used, so a private
			// query by id runs and the attribute list is replaced to match that query's columns.
			if( (result==null) || (attributes==null) ) {
				ownQuery=true;

				PreparedStatement stmnt=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_selectClassSingleAttributes");
				// Its position in this array fixes the column it is read from, as worked out
				// below.
				String[] attrs={"arrayIndex"};

				try {
					if( stmnt==null ) {
						stmnt=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_selectClassSingleAttributes", accessor.createSelectRowById("SWC_NvRamBlockDataPrototypeRef", "ID", null, attrs));
					}

					//store attributes
					attributes=Arrays.asList(attrs);

					//query attributes
					stmnt.setLong(1, m_dbId);
					result=accessor.executeQuery(stmnt);
					// No row for the id returns false and leaves the fields unchanged; the result
					// set from this branch is not closed on this path.
					if( (result==null) || !result.next() ) {
						return false;
					}
				}catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			//load attributes
			try {
				// Setters below call dbSave; with this flag raised, dbSave returns at once, so
				// loading never writes the value it just read back to the row. The finally block
				// always lowers the flag again.
				m_dbLoop=true;

				int idx;
	
				// The attribute list is zero-based and column 1 is the id, hence +2: with
				// attributes ["arrayIndex"] the index is 0 and the value is read from column 2.
				idx=attributes.indexOf("arrayIndex")+2;
				// The column type reported by the metadata decides validity: Types.NULL leaves
				// arrayIndex invalid, any other type reads the long value and marks it valid.
				if( result.getMetaData().getColumnType(idx)!=Types.NULL ) {
					setArrayIndex(result.getLong(idx));
				}else {
					setArrayIndexInvalid();
				}
				
				// Only a result set opened in this method is closed; a caller's result set stays
				// open for its remaining rows.
				if( ownQuery ) {
					result.close();
				}
			}catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}finally {
				m_dbLoop=false;
			}

			// Custom attribute values held in memory are dropped after every successful load.
			m_customAttributes=null;

			return true;
		}
	}

	//---------------------------------------------------

	@Override
	public void dbLoadReferenced() throws TresosDBException{
		// Loads the nine reference kinds in turn with recurse=false, so each kind queries only
		// while its class-wide flag is unset. One call can therefore fill that reference on every
		// cached instance of this class, not only on this one.
		dbLoadArgumentPrototype(false);
		dbLoadDataElementPrototype(false);
		dbLoadCalprmElementPrototype(false);
		dbLoadValueSpecification(false);
		dbLoadArrayElement(false);
		dbLoadRecordElement(false);
		dbLoadInterRunnableVariable(false);
		dbLoadNvBlockDataPrototype(false);
		dbLoadNvBlockDataMapping(false);
	}

	//---------------------------------------------------

	@Override
	public void dbSave() throws TresosDBException {
		// An entity without a TresosDB or id has nowhere to write, so the setters' calls to
		// dbSave() do nothing until dbSave(TresosDB) first inserts the row.
		if( (m_tresosDB==null) || (m_dbId<0) ) {
			return;
		}

		// Null keeps the bound TresosDB, and the id is already set, so this always takes the
		// update path with associations allowed.
		dbSave(null, DB_SAVE_BOTH);
	}

	//---------------------------------------------------

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For an entity already persistent, passing a TresosDB returns early unless refs is
		// associations-only; only a first save through this method inserts anything.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	//---------------------------------------------------

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While dbLoad fills the fields this returns silently, so loading never causes an update.
		if( m_dbLoop ) {
			return;
		}else if( (tresosDB!=null) && (m_tresosDB!=null) && (tresosDB!=m_tresosDB) && (m_dbId>=0) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}else if( (refs&DB_SAVE_BOTH)==0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}else if( (tresosDB!=null) && (m_dbId>=0) && (refs!=DB_SAVE_ASSOCIATIONS) ) {
			// An entity that already has a row and is saved again with an explicit TresosDB and
			// full refs is left as it is; dbSave() with null takes the update path instead.
			return;
		}

		// Null reuses the bound TresosDB; otherwise the entity is bound to the given one, which
		// the parent check and all later writes then use.
		if( tresosDB==null ) {
			tresosDB=m_tresosDB;
		}else {
			m_tresosDB=tresosDB;
		}

		// When an owning mapping exists, it must belong to the same TresosDB; otherwise the save
		// throws CODE_DATABASE before any transaction starts.
		IEntity parentEntity=(IEntity)modelGetParent();
		if( parentEntity!=null ) {
			if( parentEntity.dbGetTresosDB()!=tresosDB ) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		// If a caller already opened a transaction, this call neither commits nor rolls back and
		// leaves both to that caller.
		boolean hasTransaction=accessor.hasTransaction();

		try {
			if( !hasTransaction ) {
				accessor.beginTransaction();
			}

			// refs==DB_SAVE_ASSOCIATIONS only rewrites reference columns and needs an existing row, else code 8.
			if( refs==DB_SAVE_ASSOCIATIONS ) {
				if( m_dbId<0 ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Each association writer stores its foreign key only when a target is set and its
				// written flag is still false; columns already in sync are not touched.
				dbSaveArgumentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveValueSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
				dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDataMapping(DB_SAVE_ASSOCIATIONS);
			}else {
				if( m_dbId<0 ){
					//Insert row
					PreparedStatement insertSingleAttributes=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_insertSingleAttributes");
					try {
						if( insertSingleAttributes==null ) {
							insertSingleAttributes=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_insertSingleAttributes", accessor.createInsertRow("SWC_NvRamBlockDataPrototypeRef", null, new String[]{"arrayIndex"}));
						}

						// The invalid state is stored as SQL NULL: for example arrayIndex 5
						// followed by setArrayIndexInvalid inserts NULL, not 5.
						if( isArrayIndexValid() ) {
							insertSingleAttributes.setLong(1, getArrayIndex());
						}else {
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}

						// Exactly one inserted row is required. Otherwise the error is queued and
						// the return inside try lets the finally block roll back a transaction
						// that this call opened.
						if( accessor.executeUpdate(insertSingleAttributes)!=1 ) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}

						//get row id
						m_dbId=accessor.queryId();
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
						return;
					}

					// Runs only after queryId has assigned the new row id.
					dbSaveCustomAttributes();

					//store cache entry
					accessor.getPersistentEntityCache().addEntity(this);

					// References set while the entity had no row were never written, because the
					// column writers skip entities that are not persistent. They are stored here:
					// setArgumentPrototype(p) and then dbSave(db) inserts the row, and this step
					// writes p's id.
					if( (refs&DB_SAVE_ASSOCIATIONS)!=0 ) {
						dbSaveArgumentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveCalprmElementPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveValueSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
						dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
						dbSaveInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDataMapping(DB_SAVE_ASSOCIATIONS);
					}
				}else {
					//Update row
					PreparedStatement updateSingleAttributes=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_updateSingleAttributes");
					// The update path writes only arrayIndex; each reference column is kept
					// current by its own setter as the reference changes.
					try {
						if( updateSingleAttributes==null ) {
							updateSingleAttributes=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_updateSingleAttributes", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"arrayIndex"}));
						}

						if( isArrayIndexValid() ) {
							updateSingleAttributes.setLong(1, getArrayIndex());
						}else {
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						// Parameter 1 is the new arrayIndex or NULL, parameter 2 the id that
						// selects the row to update.
						updateSingleAttributes.setLong(2, m_dbId);

						// Any count but one, such as 0 when the row no longer exists, queues an
						// error and returns, and the finally block rolls back a transaction owned
						// by this call.
						if( accessor.executeUpdate(updateSingleAttributes)!=1 ) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_NvRamBlockDataPrototypeRef"));
							return;
						}
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
						return;
					}
				}
			}

			// Reached only when no early return occurred, so a commit never includes a failed
			// insert or update.
			if( !hasTransaction ) {
				accessor.commitTransaction();
			}
		}catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally {
			// After a commit no transaction remains, so this rolls back only when the commit was
			// skipped by a return or an exception.
			if( !hasTransaction ) {
				if( accessor.hasTransaction() ) {
					 accessor.rollbackTransaction();
				}
			}
		}
	}

	//---------------------------------------------------

	/**
	 * Removes the complete class with its associations and sub tree from the database and clears identifier and TresosDB.
	 */
	@Override
	public void dbDelete() throws TresosDBException{
		// An entity with no row has nothing to remove.
		if( !dbIsPersistent() ) {
			return;
		}

		// Each unsetAll call clears one reference through its setter, which writes NULL into that
		// column while the row still exists. The mapping comes last because clearing it runs
		// dbDelete again.
		unsetAllArgumentPrototype();
		unsetAllDataElementPrototype();
		unsetAllCalprmElementPrototype();
		unsetAllValueSpecification();
		unsetAllArrayElement();
		unsetAllRecordElement();
		unsetAllInterRunnableVariable();
		unsetAllNvBlockDataPrototype();
		unsetAllNvBlockDataMapping();
		// The nested dbDelete has then already removed the row and detached this entity.
		if( !dbIsPersistent() ) {
			return;
		}
		dbDeleteCustomAttributes();

		// Only reached when no mapping was set, since otherwise the nested dbDelete has already
		// finished the work below.
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction=accessor.hasTransaction();

		try {
			if( !hasTransaction ) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_removeSingleAttributes");
				if( removeSingleAttributes==null ) {
					removeSingleAttributes=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_removeSingleAttributes", accessor.deleteRowById("SWC_NvRamBlockDataPrototypeRef", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The affected-row count is not checked, and a failed delete is only queued; the
				// object is detached below in either case.
				accessor.executeUpdate(removeSingleAttributes);
			}catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
			}

			if( !hasTransaction ) {
				accessor.commitTransaction();
			}
		}catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally {
			if( !hasTransaction ) {
				if( accessor.hasTransaction() ) {
					 accessor.rollbackTransaction();
				}
			}
		}	

		// Runs whatever happened above, so the cache no longer returns this object for its old id.
		accessor.getPersistentEntityCache().removeEntity(this);

		// With no TresosDB and id -1, a later dbSave() returns at once, while dbSave(TresosDB)
		// would insert a fresh row with a new id.
		m_tresosDB=null;
		m_dbId=-1;		
	}

	//---------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the factory singleton; the custom-attribute lookups below read the
		// model type from it.
		return TresosDBFactory.getInstance();
	}

////////////// model related fields

	//NvRamBlockDataPrototypeRef -> IArgumentPrototype
	private IArgumentPrototype m_argumentPrototype=null;
	//NvRamBlockDataPrototypeRef -> IDataElementPrototype
	private IDataElementPrototype m_dataElementPrototype=null;
	//NvRamBlockDataPrototypeRef -> ICalprmElementPrototype
	private ICalprmElementPrototype m_calprmElementPrototype=null;
	//NvRamBlockDataPrototypeRef -> IValueSpecification
	private IValueSpecification m_valueSpecification=null;
	//NvRamBlockDataPrototypeRef -> IArrayElement
	private IArrayElement m_arrayElement=null;
	//NvRamBlockDataPrototypeRef -> IRecordElement
	private IRecordElement m_recordElement=null;
	//NvRamBlockDataPrototypeRef -> IInterRunnableVariable
	private IInterRunnableVariable m_interRunnableVariable=null;
	//NvRamBlockDataPrototypeRef -> INvBlockDataPrototype
	private INvBlockDataPrototype m_nvBlockDataPrototype=null;
	//NvRamBlockDataPrototypeRef -> INvBlockDataMapping
	private INvBlockDataMapping m_nvBlockDataMapping=null;

	/******************************************
	* BEGIN OF CONTAINED ATTRIBUTES
	******************************************/

	protected long m_arrayIndex = 0;
	
	//---------------------------------------------------

	/**
	 * used internally to store available/invalid states of attributes and containments
	 */
	//Mask=0x0: none
	//Mask=0x1: m_arrayIndex is valid
	private long m_validMask=0;

	//---------------------------------------------------

	@Override
	public synchronized void setArrayIndex(long arrayIndex) throws TresosDBException {
		// Sets bit 0 of the valid mask before saving, so the save below sees a valid value and
		// writes it instead of NULL.
		m_arrayIndex=arrayIndex;
		m_validMask|=1;
		// Writes the row straight away when persistent; inside dbLoad the loop flag turns this
		// into a no-op.
		dbSave();
	}

	//---------------------------------------------------

	@Override	
	public synchronized long getArrayIndex() {
		// Returns the stored value even when it is invalid; callers check isArrayIndexValid first,
		// as modelGetAttribute does.
		return m_arrayIndex;
	}

	//---------------------------------------------------

	@Override
	public synchronized boolean isArrayIndexValid() {
		// Bit 0 is the only bit of the mask in use.
		return (m_validMask&0x1)==0x1;
	}

	//---------------------------------------------------

	@Override
	public synchronized boolean isArrayIndexOptional() {
		// An absent arrayIndex is allowed; the save paths store it as NULL.
		return true;
	}

	//---------------------------------------------------

	@Override
	public synchronized void setArrayIndexInvalid() throws TresosDBException {
		// Only the mask bit is cleared: m_arrayIndex keeps its old value, which getArrayIndex
		// still returns, while the saved column becomes NULL.
		m_validMask&=~((long)1);
		dbSave();
	}

	/******************************************
	* END OF CONTAINED ATTRIBUTES
	******************************************/
	
	/******************************************
	* BEGIN OF REFERENCES
	******************************************/
		
	//--------------------------------------------------

	/**
	 * Set argumentPrototype.
	 * The old argumentPrototype is replaced.<br>
	 */
	protected void setArgumentPrototype_(IArgumentPrototype argumentPrototype) {
		// The protected alias goes through the full public setter: lazy load, cross-database
		// check, unset of the old column value and write of the new one.
		setArgumentPrototype(argumentPrototype);
	}

	/**
	 * Returns the concrete class; a target of another implementation of the interface makes the
	 * cast throw ClassCastException.
	 */
	protected ArgumentPrototype getArgumentPrototype_() {
		dbLoadArgumentPrototype(false);
		checkArgumentPrototype();
		return (ArgumentPrototype)m_argumentPrototype;
	}

	@Override
	public void setArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		// The class-wide load runs before the comparison, so it sees the stored reference rather
		// than an unloaded null; setting the same object again then returns without any write.
		dbLoadArgumentPrototype(false);
		if( m_argumentPrototype==argumentPrototype ) {
			return;
		}

		// Validation comes before any change, so a rejected target leaves both the old field and
		// its column as they were.
		checkSetArgumentPrototype(argumentPrototype);
		if( m_argumentPrototype!=null ) {
			// Writes NULL into the column and resets the written flag, which lets
			// dbSetArgumentPrototype write the new id below.
			dbUnsetArgumentPrototype(m_argumentPrototype);
		}

		m_argumentPrototype=argumentPrototype;
		if( m_argumentPrototype!=null ) {
			// For a persistent holder, a target without a row throws CODE_STATE here, after the
			// field already holds it. Targets therefore have to be saved before they are
			// referenced.
			dbSetArgumentPrototype(m_argumentPrototype);
		}
	}

	private void checkSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		// Null always passes. A target may be set while either side has no TresosDB; only two
		// different, non-null databases are rejected.
		if( argumentPrototype==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (argumentPrototype.dbGetTresosDB()!=null) && (dbGetTresosDB()!=argumentPrototype.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllArgumentPrototype() throws TresosDBException {
		// Used by dbDelete; going through the setter makes the column NULL while the row still
		// exists.
		setArgumentPrototype((IArgumentPrototype)null);
	}

	@Override
	public IArgumentPrototype getArgumentPrototype() throws TresosDBException {
		// Every read passes through the lazy load and the persistence check, so a plain getter can
		// run queries and can even write NULL.
		dbLoadArgumentPrototype(false);
		checkArgumentPrototype();
		return m_argumentPrototype;
	}

	@Override
	public boolean isArgumentPrototypeValid() throws TresosDBException {
		dbLoadArgumentPrototype(false);
		checkArgumentPrototype();
		return (m_argumentPrototype!=null);
	}

	@Override
	public boolean isArgumentPrototypeOptional() {
		return true;
	}

	private void checkArgumentPrototype() throws TresosDBException {
		// Only a persistent holder drops a target that is no longer persistent, for example after
		// the target's own dbDelete; dropping it writes NULL into the column. A holder with no row
		// keeps such targets.
		if( dbIsPersistent() ) {
			if( (m_argumentPrototype!=null) && !m_argumentPrototype.dbIsPersistent() ) {
				setArgumentPrototype((IArgumentPrototype)null);
			}
		}
	}

	private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH; the writer below behaves the same for every ref value.
		dbSetArgumentPrototype(argumentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current target's id. The writer
	 * stores the id only while this is false; the unset method writes NULL only while it is true
	 * and always clears it.
	 */
	private boolean m_dbIsSetArgumentPrototype=false;

	private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype, int ref) throws TresosDBException {
		// A holder with no row keeps the target in memory only; dbSave writes it through
		// dbSaveArgumentPrototype right after the insert.
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A target without a row has no id to store, so it is refused with CODE_STATE.
				if( !argumentPrototype.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "argumentPrototype", getNearestIdentifiableAsPath(), "IArgumentPrototype"));
				}

				// Skips the write when the column already matches, as after a load or a repeated
				// association save.
				if( !m_dbIsSetArgumentPrototype ) {
					long otherId=argumentPrototype.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArgumentPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArgumentPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_ArgumentPrototype_ID"}));
						}

						// Parameter 1 fills NvRamBlockDataPrototypeRef_ArgumentPrototype_ID and
						// parameter 2 selects this row; the named statement is shared with
						// dbUnsetArgumentPrototype, which binds NULL instead.
						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						// The flag is set only after the update succeeds; on a queued error it
						// stays false, so the next association save tries the write again.
						m_dbIsSetArgumentPrototype=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetArgumentPrototype(IArgumentPrototype argumentPrototype) {
		// Nothing is written unless the flag says the column currently holds an id.
		if( dbIsPersistent() && m_dbIsSetArgumentPrototype ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArgumentPrototype");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArgumentPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_ArgumentPrototype_ID"}));
					}

					// NULL is bound with Types.INTEGER, the same type the insert and update use
					// for a missing arrayIndex.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Reset even when the write failed or was skipped, so the next dbSetArgumentPrototype
		// always issues its update.
		m_dbIsSetArgumentPrototype=false;
	}

	/**
	 * Loads this reference for every instance of the class in one join of the target table on the
	 * foreign-key column; cache flag 0 records that it ran, and only recurse=true runs it again.
	 */
	protected void dbLoadArgumentPrototype(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> IArgumentPrototype
				if( recurse || !cache.isLoaded(dbGetType(), 0) ) {
					// This list builds the join and also tells the loader which columns follow the
					// id, so both uses see the same order.
					List<String> dbLoadAttributesArgumentPrototype=Arrays.asList(new String[]{"shortName", "category", "uuid", "direction"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadArgumentPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadArgumentPrototype", accessor.createSelectIdsFromJoin("SWC_ArgumentPrototype", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_ArgumentPrototype_ID", dbLoadAttributesArgumentPrototype.toArray(new String[dbLoadAttributesArgumentPrototype.size()])));
						}
						
						List<Pair<Long, IArgumentPrototype>> referencedIds=new ArrayList<Pair<Long, IArgumentPrototype>>();
						// The loader fills referencedIds with one pair per joined row: the
						// referring id of this table first, the target instance second.
						ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgumentPrototype, recurse, referencedIds);

						// Cleared first so this instance ends with null when no joined row refers
						// to it.
						m_argumentPrototype=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, IArgumentPrototype> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							// Only instances already in the cache receive the reference; the
							// lookup is by the referring id taken from the join.
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							// On the first cache miss the whole table is loaded once to fill the
							// cache, and the lookup is retried; later misses in the same pass do
							// not reload it.
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							// Found instances get the target and a true written flag, matching
							// what the column holds; an id still missing from the cache is
							// skipped.
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_argumentPrototype=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetArgumentPrototype=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 0);
					}catch(TresosDBException e) {
						// A failed query leaves flag 0 unset, so the next access queries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveArgumentPrototype(int ref) throws TresosDBException {
		// Called by dbSave for its association pass; with no target the column is left untouched.
		if( dbIsPersistent() && (m_argumentPrototype!=null) ) {
			dbSetArgumentPrototype(m_argumentPrototype, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set dataElementPrototype.
	 * The old dataElementPrototype is replaced.<br>
	 */
	protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
		// Same delegation as the other protected aliases; the checks and the column write all live
		// in setDataElementPrototype.
		setDataElementPrototype(dataElementPrototype);
	}

	/**
	 * Casts to the concrete DataElementPrototype after the lazy load and persistence check,
	 * exactly like the public getter.
	 */
	protected DataElementPrototype getDataElementPrototype_() {
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return (DataElementPrototype)m_dataElementPrototype;
	}

	@Override
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		// The comparison is by identity: an equal but distinct object counts as a change and
		// rewrites the column.
		dbLoadDataElementPrototype(false);
		if( m_dataElementPrototype==dataElementPrototype ) {
			return;
		}

		checkSetDataElementPrototype(dataElementPrototype);
		if( m_dataElementPrototype!=null ) {
			// Clears the stored id first, so the written flag is false when the new target is
			// stored below.
			dbUnsetDataElementPrototype(m_dataElementPrototype);
		}

		m_dataElementPrototype=dataElementPrototype;
		if( m_dataElementPrototype!=null ) {
			dbSetDataElementPrototype(m_dataElementPrototype);
		}
	}

	/**
	 * Same rule as for the argument prototype: only two different, non-null databases are refused.
	 */
	private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		if( dataElementPrototype==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (dataElementPrototype.dbGetTresosDB()!=null) && (dbGetTresosDB()!=dataElementPrototype.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllDataElementPrototype() throws TresosDBException {
		setDataElementPrototype((IDataElementPrototype)null);
	}

	@Override
	public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
		// Like the other getters, this can write NULL when the stored data element no longer has a
		// row.
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return m_dataElementPrototype;
	}

	@Override
	public boolean isDataElementPrototypeValid() throws TresosDBException {
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return (m_dataElementPrototype!=null);
	}

	@Override
	public boolean isDataElementPrototypeOptional() {
		return true;
	}

	private void checkDataElementPrototype() throws TresosDBException {
		if( dbIsPersistent() ) {
			// A deleted target is noticed lazily, on the next read through a getter, not at the
			// moment it is deleted.
			if( (m_dataElementPrototype!=null) && !m_dataElementPrototype.dbIsPersistent() ) {
				setDataElementPrototype((IDataElementPrototype)null);
			}
		}
	}

	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether NvRamBlockDataPrototypeRef_DataElementPrototype_ID currently holds the
	 * target's id.
	 */
	private boolean m_dbIsSetDataElementPrototype=false;

	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
		// Holders without a row only remember the target; the post-insert association pass stores
		// it.
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !dataElementPrototype.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "dataElementPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
				}

				// A repeated save with the column already written does no database work.
				if( !m_dbIsSetDataElementPrototype ) {
					long otherId=dataElementPrototype.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetDataElementPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetDataElementPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_DataElementPrototype_ID"}));
						}

						// Binds the target's row id into the data element foreign-key column of
						// this row.
						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetDataElementPrototype=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
		// Nothing was stored, so no NULL needs writing; the flag reset below still happens.
		if( dbIsPersistent() && m_dbIsSetDataElementPrototype ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetDataElementPrototype");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetDataElementPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_DataElementPrototype_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Always false afterwards, so a following set writes its id.
		m_dbIsSetDataElementPrototype=false;
	}

	/**
	 * Same join scheme as the argument prototype, using cache flag 1 and reading shortName,
	 * category, uuid and isQueued for each target.
	 */
	protected void dbLoadDataElementPrototype(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> IDataElementPrototype
				if( recurse || !cache.isLoaded(dbGetType(), 1) ) {
					List<String> dbLoadAttributesDataElementPrototype=Arrays.asList(new String[]{"shortName", "category", "uuid", "isQueued"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadDataElementPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadDataElementPrototype", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_DataElementPrototype_ID", dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
						}
						
						List<Pair<Long, IDataElementPrototype>> referencedIds=new ArrayList<Pair<Long, IDataElementPrototype>>();
						DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);

						// Reset before assignment so an unreferenced holder reads null.
						m_dataElementPrototype=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, IDataElementPrototype> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							// The first unknown id loads the entire table once; the boolean keeps
							// later misses in this loop from repeating that.
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							// Assigns the target together with a true written flag on the matching
							// cached holder.
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_dataElementPrototype=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetDataElementPrototype=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 1);
					}catch(TresosDBException e) {
						// Flag 1 stays unset on failure, so the join runs again on the next
						// access.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
		// Only a persistent holder with a target takes part in the association pass.
		if( dbIsPersistent() && (m_dataElementPrototype!=null) ) {
			dbSetDataElementPrototype(m_dataElementPrototype, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set calprmElementPrototype.
	 * The old calprmElementPrototype is replaced.<br>
	 */
	protected void setCalprmElementPrototype_(ICalprmElementPrototype calprmElementPrototype) {
		// Delegates to the public setter, so the same cross-database rule and column write apply.
		setCalprmElementPrototype(calprmElementPrototype);
	}

	protected CalprmElementPrototype getCalprmElementPrototype_() {
		dbLoadCalprmElementPrototype(false);
		checkCalprmElementPrototype();
		// Casts to the concrete CalprmElementPrototype; other implementations of the interface
		// fail the cast.
		return (CalprmElementPrototype)m_calprmElementPrototype;
	}

	@Override
	public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		// Loads flag 2 first so an already stored target compares equal and the call returns
		// without writing.
		dbLoadCalprmElementPrototype(false);
		if( m_calprmElementPrototype==calprmElementPrototype ) {
			return;
		}

		// Throws CODE_INVALID_PARAMETER for a target in a different TresosDB before anything is
		// changed.
		checkSetCalprmElementPrototype(calprmElementPrototype);
		if( m_calprmElementPrototype!=null ) {
			dbUnsetCalprmElementPrototype(m_calprmElementPrototype);
		}

		m_calprmElementPrototype=calprmElementPrototype;
		if( m_calprmElementPrototype!=null ) {
			// Throws CODE_STATE for a target without a row once this holder is persistent.
			dbSetCalprmElementPrototype(m_calprmElementPrototype);
		}
	}

	private void checkSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		if( calprmElementPrototype==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (calprmElementPrototype.dbGetTresosDB()!=null) && (dbGetTresosDB()!=calprmElementPrototype.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllCalprmElementPrototype() throws TresosDBException {
		setCalprmElementPrototype((ICalprmElementPrototype)null);
	}

	@Override
	public ICalprmElementPrototype getCalprmElementPrototype() throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		checkCalprmElementPrototype();
		return m_calprmElementPrototype;
	}

	@Override
	public boolean isCalprmElementPrototypeValid() throws TresosDBException {
		dbLoadCalprmElementPrototype(false);
		checkCalprmElementPrototype();
		return (m_calprmElementPrototype!=null);
	}

	@Override
	public boolean isCalprmElementPrototypeOptional() {
		return true;
	}

	private void checkCalprmElementPrototype() throws TresosDBException {
		if( dbIsPersistent() ) {
			if( (m_calprmElementPrototype!=null) && !m_calprmElementPrototype.dbIsPersistent() ) {
				// Setting null here writes NULL into
				// NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID when the stored target lost
				// its row.
				setCalprmElementPrototype((ICalprmElementPrototype)null);
			}
		}
	}

	private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
		dbSetCalprmElementPrototype(calprmElementPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the calibration element column currently holds the target's id.
	 */
	private boolean m_dbIsSetCalprmElementPrototype=false;

	private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype, int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !calprmElementPrototype.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "calprmElementPrototype", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
				}

				// Skipped after a successful load, because the loader sets this flag for every
				// holder it fills.
				if( !m_dbIsSetCalprmElementPrototype ) {
					long otherId=calprmElementPrototype.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetCalprmElementPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetCalprmElementPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID"}));
						}

						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetCalprmElementPrototype=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) {
		if( dbIsPersistent() && m_dbIsSetCalprmElementPrototype ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Uses the same named statement as the writer, with NULL bound as parameter 1.
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetCalprmElementPrototype");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetCalprmElementPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetCalprmElementPrototype=false;
	}

	/**
	 * Uses cache flag 2 and reads only shortName, category and uuid with each calibration element
	 * id.
	 */
	protected void dbLoadCalprmElementPrototype(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> ICalprmElementPrototype
				if( recurse || !cache.isLoaded(dbGetType(), 2) ) {
					List<String> dbLoadAttributesCalprmElementPrototype=Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadCalprmElementPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadCalprmElementPrototype", accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID", dbLoadAttributesCalprmElementPrototype.toArray(new String[dbLoadAttributesCalprmElementPrototype.size()])));
						}
						
						List<Pair<Long, ICalprmElementPrototype>> referencedIds=new ArrayList<Pair<Long, ICalprmElementPrototype>>();
						// Fills referencedIds with (referring id, target) pairs taken from the
						// joined rows.
						CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElementPrototype, recurse, referencedIds);

						m_calprmElementPrototype=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, ICalprmElementPrototype> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_calprmElementPrototype=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetCalprmElementPrototype=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 2);
					}catch(TresosDBException e) {
						// On failure flag 2 is left unset so the join runs again next time.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveCalprmElementPrototype(int ref) throws TresosDBException {
		// Writes the calibration element id only if its written flag is still false.
		if( dbIsPersistent() && (m_calprmElementPrototype!=null) ) {
			dbSetCalprmElementPrototype(m_calprmElementPrototype, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set valueSpecification.
	 * The old valueSpecification is replaced.<br>
	 */
	protected void setValueSpecification_(IValueSpecification valueSpecification) {
		// Delegates to setValueSpecification, which does the load, checks and column write.
		setValueSpecification(valueSpecification);
	}

	protected AbstractValueSpecification getValueSpecification_() {
		dbLoadValueSpecification(false);
		checkValueSpecification();
		// Casts to the abstract base type AbstractValueSpecification rather than a concrete value
		// kind.
		return (AbstractValueSpecification)m_valueSpecification;
	}

	@Override
	public void setValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		// Loads flag 3 first so the stored specification compares equal when set again.
		dbLoadValueSpecification(false);
		if( m_valueSpecification==valueSpecification ) {
			return;
		}

		// Refuses a specification held in a different, non-null TresosDB.
		checkSetValueSpecification(valueSpecification);
		if( m_valueSpecification!=null ) {
			dbUnsetValueSpecification(m_valueSpecification);
		}

		m_valueSpecification=valueSpecification;
		if( m_valueSpecification!=null ) {
			// Stores the new id immediately when this holder is persistent, or throws CODE_STATE
			// if the specification has no row.
			dbSetValueSpecification(m_valueSpecification);
		}
	}

	private void checkSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		if( valueSpecification==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (valueSpecification.dbGetTresosDB()!=null) && (dbGetTresosDB()!=valueSpecification.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllValueSpecification() throws TresosDBException {
		setValueSpecification((IValueSpecification)null);
	}

	@Override
	public IValueSpecification getValueSpecification() throws TresosDBException {
		dbLoadValueSpecification(false);
		checkValueSpecification();
		return m_valueSpecification;
	}

	@Override
	public boolean isValueSpecificationValid() throws TresosDBException {
		dbLoadValueSpecification(false);
		checkValueSpecification();
		return (m_valueSpecification!=null);
	}

	@Override
	public boolean isValueSpecificationOptional() {
		return true;
	}

	private void checkValueSpecification() throws TresosDBException {
		if( dbIsPersistent() ) {
			if( (m_valueSpecification!=null) && !m_valueSpecification.dbIsPersistent() ) {
				// A value specification that lost its row is dropped on the next read, which
				// writes NULL into its column.
				setValueSpecification((IValueSpecification)null);
			}
		}
	}

	private void dbSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
		dbSetValueSpecification(valueSpecification, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether NvRamBlockDataPrototypeRef_ValueSpecification_ID currently holds the target's
	 * id.
	 */
	private boolean m_dbIsSetValueSpecification=false;

	private void dbSetValueSpecification(IValueSpecification valueSpecification, int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !valueSpecification.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "valueSpecification", getNearestIdentifiableAsPath(), "IValueSpecification"));
				}

				// The update runs only when the column is not already known to match.
				if( !m_dbIsSetValueSpecification ) {
					long otherId=valueSpecification.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetValueSpecification");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetValueSpecification", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_ValueSpecification_ID"}));
						}

						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetValueSpecification=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetValueSpecification(IValueSpecification valueSpecification) {
		// Only a column known to hold an id is nulled.
		if( dbIsPersistent() && m_dbIsSetValueSpecification ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetValueSpecification");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetValueSpecification", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_ValueSpecification_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetValueSpecification=false;
	}

	protected void dbLoadValueSpecification(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> IValueSpecification
				if( recurse || !cache.isLoaded(dbGetType(), 3) ) {
					// Uses cache flag 3; this list is passed both to the join and to the loader,
					// so the column positions seen by both stay the same.
					List<String> dbLoadAttributesValueSpecification=Arrays.asList(new String[]{"shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadValueSpecification");
					try {
						if( query==null ) {
							// Unlike the other joins, this one passes the type column
							// ValueSpecification_Type as the third argument, and the rows are
							// loaded through AbstractValueSpecification instead of a concrete
							// class.
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadValueSpecification", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID","ValueSpecification_Type", "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_ValueSpecification_ID", dbLoadAttributesValueSpecification.toArray(new String[dbLoadAttributesValueSpecification.size()])));
						}
						
						List<Pair<Long, IValueSpecification>> referencedIds=new ArrayList<Pair<Long, IValueSpecification>>();
						// The abstract loader returns the (referring id, target) pairs used by the
						// loop below.
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesValueSpecification, recurse, referencedIds);

						m_valueSpecification=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, IValueSpecification> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_valueSpecification=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetValueSpecification=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 3);
					}catch(TresosDBException e) {
						// Flag 3 stays unset after a failed join.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveValueSpecification(int ref) throws TresosDBException {
		// Part of dbSave's association pass for value specifications.
		if( dbIsPersistent() && (m_valueSpecification!=null) ) {
			dbSetValueSpecification(m_valueSpecification, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set arrayElement.
	 * The old arrayElement is replaced.<br>
	 */
	protected void setArrayElement_(IArrayElement arrayElement) {
		// Full setter path, including the cross-database check.
		setArrayElement(arrayElement);
	}

	protected ArrayElement getArrayElement_() {
		dbLoadArrayElement(false);
		checkArrayElement();
		// Casts to the concrete ArrayElement after the lazy load.
		return (ArrayElement)m_arrayElement;
	}

	@Override
	public void setArrayElement(IArrayElement arrayElement) throws TresosDBException {
		// Flag 4 load first, so a set to the already stored element does nothing.
		dbLoadArrayElement(false);
		if( m_arrayElement==arrayElement ) {
			return;
		}

		// Rejects an array element from a different, non-null TresosDB.
		checkSetArrayElement(arrayElement);
		if( m_arrayElement!=null ) {
			dbUnsetArrayElement(m_arrayElement);
		}

		m_arrayElement=arrayElement;
		if( m_arrayElement!=null ) {
			// Writes NvRamBlockDataPrototypeRef_ArrayElement_ID at once for a persistent holder.
			dbSetArrayElement(m_arrayElement);
		}
	}

	private void checkSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
		if( arrayElement==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (arrayElement.dbGetTresosDB()!=null) && (dbGetTresosDB()!=arrayElement.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllArrayElement() throws TresosDBException {
		setArrayElement((IArrayElement)null);
	}

	@Override
	public IArrayElement getArrayElement() throws TresosDBException {
		dbLoadArrayElement(false);
		checkArrayElement();
		return m_arrayElement;
	}

	@Override
	public boolean isArrayElementValid() throws TresosDBException {
		dbLoadArrayElement(false);
		checkArrayElement();
		return (m_arrayElement!=null);
	}

	@Override
	public boolean isArrayElementOptional() {
		return true;
	}

	private void checkArrayElement() throws TresosDBException {
		if( dbIsPersistent() ) {
			if( (m_arrayElement!=null) && !m_arrayElement.dbIsPersistent() ) {
				// Clears a stored array element whose row is gone, writing NULL.
				setArrayElement((IArrayElement)null);
			}
		}
	}

	private void dbSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
		dbSetArrayElement(arrayElement, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the array element column currently holds the target's id.
	 */
	private boolean m_dbIsSetArrayElement=false;

	private void dbSetArrayElement(IArrayElement arrayElement, int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !arrayElement.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "arrayElement", getNearestIdentifiableAsPath(), "IArrayElement"));
				}

				// A second save with the flag already set does no database work.
				if( !m_dbIsSetArrayElement ) {
					long otherId=arrayElement.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArrayElement");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArrayElement", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_ArrayElement_ID"}));
						}

						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetArrayElement=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetArrayElement(IArrayElement arrayElement) {
		if( dbIsPersistent() && m_dbIsSetArrayElement ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArrayElement");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetArrayElement", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_ArrayElement_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					// Any failure is queued; the flag reset below happens in every case.
					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetArrayElement=false;
	}

	protected void dbLoadArrayElement(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> IArrayElement
				if( recurse || !cache.isLoaded(dbGetType(), 4) ) {
					// Uses cache flag 4 and reads shortName, category, uuid and
					// maxNumberOfElements with each array element id.
					List<String> dbLoadAttributesArrayElement=Arrays.asList(new String[]{"shortName", "category", "uuid", "maxNumberOfElements"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadArrayElement");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadArrayElement", accessor.createSelectIdsFromJoin("SWC_ArrayElement", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_ArrayElement_ID", dbLoadAttributesArrayElement.toArray(new String[dbLoadAttributesArrayElement.size()])));
						}
						
						List<Pair<Long, IArrayElement>> referencedIds=new ArrayList<Pair<Long, IArrayElement>>();
						ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesArrayElement, recurse, referencedIds);

						// Reset so this holder reads null if no joined row names it.
						m_arrayElement=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, IArrayElement> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_arrayElement=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetArrayElement=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 4);
					}catch(TresosDBException e) {
						// Flag 4 stays unset after a failed join.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveArrayElement(int ref) throws TresosDBException {
		if( dbIsPersistent() && (m_arrayElement!=null) ) {
			// Writes the array element id only while its written flag is false.
			dbSetArrayElement(m_arrayElement, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set recordElement.
	 * The old recordElement is replaced.<br>
	 */
	protected void setRecordElement_(IRecordElement recordElement) {
		// Full setter path for the record element.
		setRecordElement(recordElement);
	}

	protected RecordElement getRecordElement_() {
		dbLoadRecordElement(false);
		checkRecordElement();
		// Casts to the concrete RecordElement type.
		return (RecordElement)m_recordElement;
	}

	@Override
	public void setRecordElement(IRecordElement recordElement) throws TresosDBException {
		// Flag 5 load first so a set to the stored record element is a no-op.
		dbLoadRecordElement(false);
		if( m_recordElement==recordElement ) {
			return;
		}

		// Throws before any change when the record element is in another TresosDB.
		checkSetRecordElement(recordElement);
		if( m_recordElement!=null ) {
			dbUnsetRecordElement(m_recordElement);
		}

		m_recordElement=recordElement;
		if( m_recordElement!=null ) {
			// Writes NvRamBlockDataPrototypeRef_RecordElement_ID immediately for a persistent
			// holder.
			dbSetRecordElement(m_recordElement);
		}
	}

	private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {
		if( recordElement==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (recordElement.dbGetTresosDB()!=null) && (dbGetTresosDB()!=recordElement.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllRecordElement() throws TresosDBException {
		setRecordElement((IRecordElement)null);
	}

	@Override
	public IRecordElement getRecordElement() throws TresosDBException {
		dbLoadRecordElement(false);
		checkRecordElement();
		return m_recordElement;
	}

	@Override
	public boolean isRecordElementValid() throws TresosDBException {
		dbLoadRecordElement(false);
		checkRecordElement();
		return (m_recordElement!=null);
	}

	@Override
	public boolean isRecordElementOptional() {
		return true;
	}

	private void checkRecordElement() throws TresosDBException {
		if( dbIsPersistent() ) {
			if( (m_recordElement!=null) && !m_recordElement.dbIsPersistent() ) {
				// Drops a record element that lost its row and writes NULL.
				setRecordElement((IRecordElement)null);
			}
		}
	}

	private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
		dbSetRecordElement(recordElement, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the record element column currently holds the target's id.
	 */
	private boolean m_dbIsSetRecordElement=false;

	private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !recordElement.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "recordElement", getNearestIdentifiableAsPath(), "IRecordElement"));
				}

				if( !m_dbIsSetRecordElement ) {
					long otherId=recordElement.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetRecordElement");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetRecordElement", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_RecordElement_ID"}));
						}

						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetRecordElement=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetRecordElement(IRecordElement recordElement) {
		if( dbIsPersistent() && m_dbIsSetRecordElement ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetRecordElement");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetRecordElement", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_RecordElement_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetRecordElement=false;
	}

	protected void dbLoadRecordElement(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> IRecordElement
				if( recurse || !cache.isLoaded(dbGetType(), 5) ) {
					// Uses cache flag 5 and reads shortName, category and uuid with each record
					// element id.
					List<String> dbLoadAttributesRecordElement=Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadRecordElement");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadRecordElement", accessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_RecordElement_ID", dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
						}
						
						List<Pair<Long, IRecordElement>> referencedIds=new ArrayList<Pair<Long, IRecordElement>>();
						RecordElement.dbClassLoadRecordElement(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);

						// Reset before the loop so unmatched holders read null.
						m_recordElement=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, IRecordElement> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_recordElement=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetRecordElement=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 5);
					}catch(TresosDBException e) {
						// Flag 5 stays unset after a failed join.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveRecordElement(int ref) throws TresosDBException {
		if( dbIsPersistent() && (m_recordElement!=null) ) {
			// Writes the record element id during dbSave's association pass.
			dbSetRecordElement(m_recordElement, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set interRunnableVariable.
	 * The old interRunnableVariable is replaced.<br>
	 */
	protected void setInterRunnableVariable_(IInterRunnableVariable interRunnableVariable) {
		// Full setter path for the inter-runnable variable.
		setInterRunnableVariable(interRunnableVariable);
	}

	protected InterRunnableVariable getInterRunnableVariable_() {
		dbLoadInterRunnableVariable(false);
		checkInterRunnableVariable();
		// Casts to the concrete InterRunnableVariable type.
		return (InterRunnableVariable)m_interRunnableVariable;
	}

	@Override
	public void setInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		// Flag 6 load first, so identical targets return without a write.
		dbLoadInterRunnableVariable(false);
		if( m_interRunnableVariable==interRunnableVariable ) {
			return;
		}

		// Refuses a variable from a different, non-null TresosDB before anything changes.
		checkSetInterRunnableVariable(interRunnableVariable);
		if( m_interRunnableVariable!=null ) {
			dbUnsetInterRunnableVariable(m_interRunnableVariable);
		}

		m_interRunnableVariable=interRunnableVariable;
		if( m_interRunnableVariable!=null ) {
			// Writes NvRamBlockDataPrototypeRef_InterRunnableVariable_ID at once when the holder
			// is persistent.
			dbSetInterRunnableVariable(m_interRunnableVariable);
		}
	}

	private void checkSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		if( interRunnableVariable==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (interRunnableVariable.dbGetTresosDB()!=null) && (dbGetTresosDB()!=interRunnableVariable.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllInterRunnableVariable() throws TresosDBException {
		setInterRunnableVariable((IInterRunnableVariable)null);
	}

	@Override
	public IInterRunnableVariable getInterRunnableVariable() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		checkInterRunnableVariable();
		return m_interRunnableVariable;
	}

	@Override
	public boolean isInterRunnableVariableValid() throws TresosDBException {
		dbLoadInterRunnableVariable(false);
		checkInterRunnableVariable();
		return (m_interRunnableVariable!=null);
	}

	@Override
	public boolean isInterRunnableVariableOptional() {
		return true;
	}

	private void checkInterRunnableVariable() throws TresosDBException {
		if( dbIsPersistent() ) {
			if( (m_interRunnableVariable!=null) && !m_interRunnableVariable.dbIsPersistent() ) {
				// Drops a variable whose row is gone and writes NULL.
				setInterRunnableVariable((IInterRunnableVariable)null);
			}
		}
	}

	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException {
		dbSetInterRunnableVariable(interRunnableVariable, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the inter-runnable variable column currently holds the target's id.
	 */
	private boolean m_dbIsSetInterRunnableVariable=false;

	private void dbSetInterRunnableVariable(IInterRunnableVariable interRunnableVariable, int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !interRunnableVariable.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "interRunnableVariable", getNearestIdentifiableAsPath(), "IInterRunnableVariable"));
				}

				if( !m_dbIsSetInterRunnableVariable ) {
					long otherId=interRunnableVariable.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetInterRunnableVariable");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_InterRunnableVariable_ID"}));
						}

						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetInterRunnableVariable=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetInterRunnableVariable(IInterRunnableVariable interRunnableVariable) {
		if( dbIsPersistent() && m_dbIsSetInterRunnableVariable ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetInterRunnableVariable");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetInterRunnableVariable", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_InterRunnableVariable_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetInterRunnableVariable=false;
	}

	protected void dbLoadInterRunnableVariable(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> IInterRunnableVariable
				if( recurse || !cache.isLoaded(dbGetType(), 6) ) {
					// Uses cache flag 6 and reads shortName, category, uuid and
					// communicationApproach with each variable id.
					List<String> dbLoadAttributesInterRunnableVariable=Arrays.asList(new String[]{"shortName", "category", "uuid", "communicationApproach"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadInterRunnableVariable");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadInterRunnableVariable", accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_InterRunnableVariable_ID", dbLoadAttributesInterRunnableVariable.toArray(new String[dbLoadAttributesInterRunnableVariable.size()])));
						}
						
						List<Pair<Long, IInterRunnableVariable>> referencedIds=new ArrayList<Pair<Long, IInterRunnableVariable>>();
						InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query, dbLoadAttributesInterRunnableVariable, recurse, referencedIds);

						// Reset so a holder that no joined row names reads null.
						m_interRunnableVariable=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, IInterRunnableVariable> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_interRunnableVariable=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetInterRunnableVariable=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 6);
					}catch(TresosDBException e) {
						// Flag 6 stays unset after a failed join.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveInterRunnableVariable(int ref) throws TresosDBException {
		if( dbIsPersistent() && (m_interRunnableVariable!=null) ) {
			// Writes the variable id during the association pass.
			dbSetInterRunnableVariable(m_interRunnableVariable, ref);
		}
	}
	//--------------------------------------------------

	/**
	 * Set nvBlockDataPrototype.
	 * The old nvBlockDataPrototype is replaced.<br>
	 */
	protected void setNvBlockDataPrototype_(INvBlockDataPrototype nvBlockDataPrototype) {
		// Full setter path for the NV block data prototype.
		setNvBlockDataPrototype(nvBlockDataPrototype);
	}

	protected NvBlockDataPrototype getNvBlockDataPrototype_() {
		dbLoadNvBlockDataPrototype(false);
		checkNvBlockDataPrototype();
		// Casts to the concrete NvBlockDataPrototype type.
		return (NvBlockDataPrototype)m_nvBlockDataPrototype;
	}

	@Override
	public void setNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
		// Flag 7 load first, so setting the stored prototype again does nothing.
		dbLoadNvBlockDataPrototype(false);
		if( m_nvBlockDataPrototype==nvBlockDataPrototype ) {
			return;
		}

		// Refuses a prototype from a different, non-null TresosDB.
		checkSetNvBlockDataPrototype(nvBlockDataPrototype);
		if( m_nvBlockDataPrototype!=null ) {
			dbUnsetNvBlockDataPrototype(m_nvBlockDataPrototype);
		}

		m_nvBlockDataPrototype=nvBlockDataPrototype;
		if( m_nvBlockDataPrototype!=null ) {
			// Writes NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID at once for a persistent
			// holder.
			dbSetNvBlockDataPrototype(m_nvBlockDataPrototype);
		}
	}

	private void checkSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
		if( nvBlockDataPrototype==null ) {
			return;
		}else if( (dbGetTresosDB()!=null) && (nvBlockDataPrototype.dbGetTresosDB()!=null) && (dbGetTresosDB()!=nvBlockDataPrototype.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	protected void unsetAllNvBlockDataPrototype() throws TresosDBException {
		setNvBlockDataPrototype((INvBlockDataPrototype)null);
	}

	@Override
	public INvBlockDataPrototype getNvBlockDataPrototype() throws TresosDBException {
		dbLoadNvBlockDataPrototype(false);
		checkNvBlockDataPrototype();
		return m_nvBlockDataPrototype;
	}

	@Override
	public boolean isNvBlockDataPrototypeValid() throws TresosDBException {
		dbLoadNvBlockDataPrototype(false);
		checkNvBlockDataPrototype();
		return (m_nvBlockDataPrototype!=null);
	}

	@Override
	public boolean isNvBlockDataPrototypeOptional() {
		return true;
	}

	private void checkNvBlockDataPrototype() throws TresosDBException {
		if( dbIsPersistent() ) {
			if( (m_nvBlockDataPrototype!=null) && !m_nvBlockDataPrototype.dbIsPersistent() ) {
				// Drops a prototype that lost its row and writes NULL.
				setNvBlockDataPrototype((INvBlockDataPrototype)null);
			}
		}
	}

	private void dbSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
		dbSetNvBlockDataPrototype(nvBlockDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the NV block data prototype column currently holds the target's id.
	 */
	private boolean m_dbIsSetNvBlockDataPrototype=false;

	private void dbSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype, int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if( !nvBlockDataPrototype.dbIsPersistent() ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRamBlockDataPrototypeRef", "nvBlockDataPrototype", getNearestIdentifiableAsPath(), "INvBlockDataPrototype"));
				}

				if( !m_dbIsSetNvBlockDataPrototype ) {
					long otherId=nvBlockDataPrototype.dbGetId();
					
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetNvBlockDataPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetNvBlockDataPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID"}));
						}

						query.setLong(1, otherId);

						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);	
						m_dbIsSetNvBlockDataPrototype=true;
					}catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) {
		if( dbIsPersistent() && m_dbIsSetNvBlockDataPrototype ) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbSetNvBlockDataPrototype");
				try {
					if( query==null ) {
						query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbSetNvBlockDataPrototype", accessor.createUpdateRow("SWC_NvRamBlockDataPrototypeRef", "ID", null, new String[]{"NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetNvBlockDataPrototype=false;
	}

	protected void dbLoadNvBlockDataPrototype(boolean recurse) {
		if( dbIsPersistent() ) {
			//Load reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> INvBlockDataPrototype
				if( recurse || !cache.isLoaded(dbGetType(), 7) ) {
					// Uses cache flag 7 and reads shortName, category and uuid with each prototype
					// id.
					List<String> dbLoadAttributesNvBlockDataPrototype=Arrays.asList(new String[]{"shortName", "category", "uuid"});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadNvBlockDataPrototype");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadNvBlockDataPrototype", accessor.createSelectIdsFromJoin("SWC_NvBlockDataPrototype", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID", dbLoadAttributesNvBlockDataPrototype.toArray(new String[dbLoadAttributesNvBlockDataPrototype.size()])));
						}
						
						List<Pair<Long, INvBlockDataPrototype>> referencedIds=new ArrayList<Pair<Long, INvBlockDataPrototype>>();
						NvBlockDataPrototype.dbClassLoadNvBlockDataPrototype(m_tresosDB, query, dbLoadAttributesNvBlockDataPrototype, recurse, referencedIds);

						// Reset so a holder that no joined row names reads null.
						m_nvBlockDataPrototype=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, INvBlockDataPrototype> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							if( other instanceof NvRamBlockDataPrototypeRef ) {
									
								((NvRamBlockDataPrototypeRef)other).m_nvBlockDataPrototype=referencedId.getLast();
								((NvRamBlockDataPrototypeRef)other).m_dbIsSetNvBlockDataPrototype=true;
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 7);
					}catch(TresosDBException e) {
						// Flag 7 stays unset after a failed join.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveNvBlockDataPrototype(int ref) throws TresosDBException {
		if( dbIsPersistent() && (m_nvBlockDataPrototype!=null) ) {
			// Writes the prototype id during the association pass.
			dbSetNvBlockDataPrototype(m_nvBlockDataPrototype, ref);
		}
	}

	//--------------------------------------------------

	/**
	 * Set nvBlockDataMapping.
	 * The old nvBlockDataMapping is replaced.<br>
	 * back-reference;<br>
	 */
	protected void setNvBlockDataMapping_(INvBlockDataMapping nvBlockDataMapping) {
		// Unlike the other aliases, this one goes through the parent check and the two-way linking
		// of the mapping.
		setNvBlockDataMapping(nvBlockDataMapping);
	}

	/**
	 * No persistence check runs here, so the mapping is returned even when it no longer has a row.
	 */
	protected NvBlockDataMapping getNvBlockDataMapping_() {
		dbLoadNvBlockDataMapping(false);
		return (NvBlockDataMapping)m_nvBlockDataMapping;
	}


	@Override
	public void setNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbLoadNvBlockDataMapping(false);
		if( m_nvBlockDataMapping==nvBlockDataMapping ) {
			return;
		}

		// Only validates; the two-way linking is done by nonRecursiveSetNvBlockDataMapping.
		checkSetNvBlockDataMapping(nvBlockDataMapping);
		nonRecursiveSetNvBlockDataMapping(nvBlockDataMapping);		
	}

	//---------------------------------------------------

	public void nonRecursiveSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		// Links both sides only through the other side's nonRecursive setter, so neither side
		// calls back into the other's full setter.
		dbLoadNvBlockDataMapping(false);
		if( m_nvBlockDataMapping==nvBlockDataMapping ) {
			return;
		}

		// The previous mapping is kept so its pointer back to this entity can be cleared and, when
		// unsetting, passed to the unset method.
		INvBlockDataMapping old=m_nvBlockDataMapping;

		//Unset reverse reference of the old mapping
		if( old instanceof NvBlockDataMapping ) {
			((NvBlockDataMapping)old).nonRecursiveSetNvRamBlockElementRef((NvRamBlockDataPrototypeRef)null);
		}

		// Clearing the required mapping removes this entity: dbUnsetNvBlockDataMapping runs
		// dbDelete, and the TresosDB is then detached, so a persistent entity ends without a row
		// and without a database.
		if( nvBlockDataMapping==null ) {
			m_nvBlockDataMapping=null;
			dbUnsetNvBlockDataMapping(old);
			dbSetTresosDB(null);
		}

		// When the new mapping already points at another entity, that entity is unlinked through
		// its own nonRecursive setter with null; if it is persistent and still points back at the
		// mapping, this deletes it. The mapping is then pointed at this entity.
		m_nvBlockDataMapping=nvBlockDataMapping;
		if( m_nvBlockDataMapping!=null ) {
			//Unset reverse reference
			if( m_nvBlockDataMapping.getNvRamBlockElementRef() instanceof NvRamBlockDataPrototypeRef ) {
				((NvRamBlockDataPrototypeRef)m_nvBlockDataMapping.getNvRamBlockElementRef()).nonRecursiveSetNvBlockDataMapping((NvBlockDataMapping)null);
			}

			//Set reverse reference
			if( m_nvBlockDataMapping instanceof NvBlockDataMapping ) {
				((NvBlockDataMapping)m_nvBlockDataMapping).nonRecursiveSetNvRamBlockElementRef(this);
			}

			// Adopts the mapping's TresosDB, which is null for a mapping that has none, so the
			// entity follows its owner's database.
			dbSetTresosDB(m_nvBlockDataMapping.dbGetTresosDB());

			dbSetNvBlockDataMapping(m_nvBlockDataMapping);
		}
	}

	//---------------------------------------------------

	private void checkSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		if( nvBlockDataMapping==null ) {
			return;
		}

		// A persistent entity without a mapping counts as a root and cannot be given one;
		// modelHasParent reads the mapping through modelGetParent.
		if( (dbGetTresosDB()!=null) && !modelHasParent() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}else if( (dbGetTresosDB()!=null) && (nvBlockDataMapping.dbGetTresosDB()!=null) && (dbGetTresosDB()!=nvBlockDataMapping.dbGetTresosDB()) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}				
	}

	//---------------------------------------------------

	protected void unsetAllNvBlockDataMapping() throws TresosDBException {
		// Last step of dbDelete; through nonRecursiveSetNvBlockDataMapping it re-enters dbDelete
		// while the row still exists.
		setNvBlockDataMapping((INvBlockDataMapping)null);
	}

	//---------------------------------------------------

	@Override
	public INvBlockDataMapping getNvBlockDataMapping() throws TresosDBException {
		dbLoadNvBlockDataMapping(false);
		// Returns the mapping without the persistence check the other getters run.
		return m_nvBlockDataMapping;
	}

	//---------------------------------------------------

	@Override
	public boolean isNvBlockDataMappingValid() throws TresosDBException {
		dbLoadNvBlockDataMapping(false);
		return (m_nvBlockDataMapping!=null);
	}

	//---------------------------------------------------

	@Override
	public boolean isNvBlockDataMappingOptional() {
		// The mapping is the one required link, and the only one modelGetParent follows.
		return false;
	}

	//---------------------------------------------------

	private void dbSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
		dbSetNvBlockDataMapping(nvBlockDataMapping, DB_SAVE_BOTH);		
	}

	//---------------------------------------------------

	private void dbSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, int ref) throws TresosDBException {
		//back-reference, nothing to be stored here
	}

	//---------------------------------------------------

	private void dbUnsetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) {
		// Removing the owning link removes the entity itself: the full dbDelete runs, including
		// NULL writes for every other reference column.
		dbDelete();
	}
	
	//---------------------------------------------------

	protected void dbLoadNvBlockDataMapping(boolean recurse) throws TresosDBException {
		if( dbIsPersistent() ) {
			//Load back-reference
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();

			synchronized(accessor) {
				//NvRamBlockDataPrototypeRef -> INvBlockDataMapping
				if( recurse || !cache.isLoaded(dbGetType(), 8) ) {
					List<String> dbLoadAttributesNvBlockDataMapping=Arrays.asList(new String[]{});
					PreparedStatement query=accessor.getPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadNvBlockDataMapping");
					try {
						if( query==null ) {
							query=accessor.createPreparedStatement("NvRamBlockDataPrototypeRef_dbLoadNvBlockDataMapping", accessor.createSelectIdsFromJoin("SWC_NvBlockDataMapping", "ID", null, "SWC_NvRamBlockDataPrototypeRef", "ID", "NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID", dbLoadAttributesNvBlockDataMapping.toArray(new String[dbLoadAttributesNvBlockDataMapping.size()])));
						}
						
						List<Pair<Long, INvBlockDataMapping>> referencedIds=new ArrayList<Pair<Long, INvBlockDataMapping>>();
						NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, query, dbLoadAttributesNvBlockDataMapping, recurse, referencedIds);

						// Reset so an entity with no joined mapping row reads null.
						m_nvBlockDataMapping=null;

						boolean isDbClassLoadNvRamBlockDataPrototypeRef=false;

						for( Pair<Long, INvBlockDataMapping> referencedId:referencedIds ) {
							long id=referencedId.getFirst().longValue();
							INvRamBlockDataPrototypeRef other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							if( (other==null) && !isDbClassLoadNvRamBlockDataPrototypeRef ) {
								//load elements
								dbClassLoadNvRamBlockDataPrototypeRef(m_tresosDB, false);
								isDbClassLoadNvRamBlockDataPrototypeRef=true;
								other=(INvRamBlockDataPrototypeRef)cache.getEntity(dbGetType(), id);
							}
							// Only the field is assigned here; the mapping itself is not told
							// about this entity.
							if( other instanceof NvRamBlockDataPrototypeRef ) {
								((NvRamBlockDataPrototypeRef)other).m_nvBlockDataMapping=referencedId.getLast();	
							}
						}

						//set loaded flags
						cache.setLoaded(dbGetType(), 8);
					}catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	//---------------------------------------------------

	protected void dbSaveNvBlockDataMapping(int ref) throws TresosDBException {
		// Reached from dbSave's association passes; it ends in the writer that stores nothing.
		if( dbIsPersistent() && (m_nvBlockDataMapping!=null) ) {
			dbSetNvBlockDataMapping(m_nvBlockDataMapping, ref);
		}
	}
	
	//--------------------------------------------------

	// ------------ Model related methods ----------------------------- 

	//--------------------
	// parent methods
	//--------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the owner types declared for this class; modelGetParent below looks only at the
		// mapping.
		return Arrays.asList(IARPackage.class,
				IAUTOSAR.class,
				INvBlockDataMapping.class,
				INvBlockDescriptor.class,
				INvBlockSwComponentType.class);
	}

	//---------------------------------------------------

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent=null;

		// Reading the parent runs the mapping's lazy load; the cast requires the mapping to also
		// implement IClassEntity.
		parent=(IClassEntity)getNvBlockDataMapping();
		if( parent!=null ) {
			return parent;
		}else {
			return null;
		}
	}

	//---------------------------------------------------

	public boolean modelHasParent() {
		// Used by checkSetNvBlockDataMapping to refuse a mapping for a persistent root.
		return (modelGetParent()!=null);
	}

	//---------------------------------------------------

	@Override
	public IClassEntity newInstance() {
		// The new instance has no references, an invalid arrayIndex and no database.
		return new NvRamBlockDataPrototypeRef();
	}

	//---------------------------------------------------

	/**
	 * <CODE>NvRamBlockDataPrototypeRef</CODE> model has no name property.
	 * @return null
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// No name property exists, so callers always get null, whatever entity is passed.
		return null;
	}

	//---------------------------------------------------

	public boolean modelAcceptsChilds() {
		// This entity takes no children; each switch-based child method below throws
		// CODE_INVALID_TYPE for every name.
		return false;
	}

	//---------------------------------------------------

	@Override
	public List<String> modelGetChildNames() {
		// Shared empty immutable list; no child names exist.
		return Collections.emptyList();
	}

	//---------------------------------------------------

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new, mutable, empty list on every call.
		List<IClassEntity> results=new LinkedList<IClassEntity>();

		return results;
	}

	//---------------------------------------------------

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Also a fresh empty list, for any name.
		return new LinkedList<IClassEntity>();
	}

	//---------------------------------------------------

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected; a null name throws
		// NullPointerException from the string switch.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Removal is rejected for every name, like adding.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// No child name is known, so this always throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Always throws, whatever the name.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public boolean modelIsChildOrdered(String name) {
		// Always throws, whatever the name.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//---------------------------------------------------

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Nothing can be sorted, so every name throws CODE_INVALID_TYPE.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	//---------------------------------------------------
	// Reference methods   
	//---------------------------------------------------

	private static List<String> s_modelReferenceNames=null;

	public Class<?> modelGetChildType(String name) {
		// Child types are looked up by name like the other child methods and fail for every name.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}	

	//---------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first call, then the same unmodifiable list is returned; the owning mapping is
		// not in it.
		if( s_modelReferenceNames==null ) {
			List<String> modelReferenceNames=Arrays.asList(new String[]{"argumentPrototype",
				"dataElementPrototype",
				"calprmElementPrototype",
				"valueSpecification",
				"arrayElement",
				"recordElement",
				"interRunnableVariable",
				"nvBlockDataPrototype"});
			s_modelReferenceNames=Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	//---------------------------------------------------

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results=new LinkedList<IClassEntity>();

		// Results follow the fixed order of modelGetReferenceNames and leave out unset references,
		// so the list holds 0 to 8 entries. Each getter runs twice per reference, and either call
		// can clear a target that lost its row.
		if( getArgumentPrototype()!=null ) {
			results.add((IClassEntity)getArgumentPrototype());
		}
		if( getDataElementPrototype()!=null ) {
			results.add((IClassEntity)getDataElementPrototype());
		}
		if( getCalprmElementPrototype()!=null ) {
			results.add((IClassEntity)getCalprmElementPrototype());
		}
		if( getValueSpecification()!=null ) {
			results.add((IClassEntity)getValueSpecification());
		}
		if( getArrayElement()!=null ) {
			results.add((IClassEntity)getArrayElement());
		}
		if( getRecordElement()!=null ) {
			results.add((IClassEntity)getRecordElement());
		}
		if( getInterRunnableVariable()!=null ) {
			results.add((IClassEntity)getInterRunnableVariable());
		}
		if( getNvBlockDataPrototype()!=null ) {
			results.add((IClassEntity)getNvBlockDataPrototype());
		}

		return results;
	}

	//---------------------------------------------------

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results=new LinkedList<IClassEntity>();

		// An unknown name throws CODE_INVALID_TYPE; a known but unset reference gives an empty
		// list.
		switch(name) {
		case "argumentPrototype":
			if( getArgumentPrototype()!=null ) {
				results.add((IClassEntity)getArgumentPrototype());
			}
			break;
		case "dataElementPrototype":
			if( getDataElementPrototype()!=null ) {
				results.add((IClassEntity)getDataElementPrototype());
			}
			break;
		case "calprmElementPrototype":
			if( getCalprmElementPrototype()!=null ) {
				results.add((IClassEntity)getCalprmElementPrototype());
			}
			break;
		case "valueSpecification":
			if( getValueSpecification()!=null ) {
				results.add((IClassEntity)getValueSpecification());
			}
			break;
		case "arrayElement":
			if( getArrayElement()!=null ) {
				results.add((IClassEntity)getArrayElement());
			}
			break;
		case "recordElement":
			if( getRecordElement()!=null ) {
				results.add((IClassEntity)getRecordElement());
			}
			break;
		case "interRunnableVariable":
			if( getInterRunnableVariable()!=null ) {
				results.add((IClassEntity)getInterRunnableVariable());
			}
			break;
		case "nvBlockDataPrototype":
			if( getNvBlockDataPrototype()!=null ) {
				results.add((IClassEntity)getNvBlockDataPrototype());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

		return results;
	}

	//---------------------------------------------------

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the eight references is splittable; unknown names throw.
		switch(name) {
		case "argumentPrototype":
			return false;
		case "dataElementPrototype":
			return false;
		case "calprmElementPrototype":
			return false;
		case "valueSpecification":
			return false;
		case "arrayElement":
			return false;
		case "recordElement":
			return false;
		case "interRunnableVariable":
			return false;
		case "nvBlockDataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}

	//---------------------------------------------------

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every known reference answers true; unknown names throw.
		switch(name) {
		case "argumentPrototype":
			return true;
		case "dataElementPrototype":
			return true;
		case "calprmElementPrototype":
			return true;
		case "valueSpecification":
			return true;
		case "arrayElement":
			return true;
		case "recordElement":
			return true;
		case "interRunnableVariable":
			return true;
		case "nvBlockDataPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}

	//---------------------------------------------------

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Each reference holds at most one target, and none is ordered.
		switch(name) {
		case "argumentPrototype":
			return false;
		case "dataElementPrototype":
			return false;
		case "calprmElementPrototype":
			return false;
		case "valueSpecification":
			return false;
		case "arrayElement":
			return false;
		case "recordElement":
			return false;
		case "interRunnableVariable":
			return false;
		case "nvBlockDataPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}

	}	

	//---------------------------------------------------

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Sorting is refused for every name, known or not, with CODE_INVALID_TYPE.
		switch(name) {
		case "argumentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "dataElementPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "calprmElementPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "valueSpecification":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "arrayElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "recordElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "interRunnableVariable":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		case "nvBlockDataPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}			

	//---------------------------------------------------

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before the setter runs. Each reference holds one target, so adding
		// replaces the old one, with the usual column unset and write. A null ref fails the
		// instanceof test and throws.
		switch(name) {
		case "argumentPrototype":
			if( !(ref instanceof IArgumentPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArgumentPrototype.class.getSimpleName());
			}
			setArgumentPrototype((IArgumentPrototype)ref);				
			break;							
		case "dataElementPrototype":
			if( !(ref instanceof IDataElementPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataElementPrototype.class.getSimpleName());
			}
			setDataElementPrototype((IDataElementPrototype)ref);				
			break;							
		case "calprmElementPrototype":
			if( !(ref instanceof ICalprmElementPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
			}
			setCalprmElementPrototype((ICalprmElementPrototype)ref);				
			break;							
		case "valueSpecification":
			if( !(ref instanceof IValueSpecification) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IValueSpecification.class.getSimpleName());
			}
			setValueSpecification((IValueSpecification)ref);				
			break;							
		case "arrayElement":
			if( !(ref instanceof IArrayElement) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArrayElement.class.getSimpleName());
			}
			setArrayElement((IArrayElement)ref);				
			break;							
		case "recordElement":
			if( !(ref instanceof IRecordElement) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRecordElement.class.getSimpleName());
			}
			setRecordElement((IRecordElement)ref);				
			break;							
		case "interRunnableVariable":
			if( !(ref instanceof IInterRunnableVariable) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
			}
			setInterRunnableVariable((IInterRunnableVariable)ref);				
			break;							
		case "nvBlockDataPrototype":
			if( !(ref instanceof INvBlockDataPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INvBlockDataPrototype.class.getSimpleName());
			}
			setNvBlockDataPrototype((INvBlockDataPrototype)ref);				
			break;							
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// ref must have the right type but is not compared with the current target, so the
		// reference is cleared whatever object is passed.
		switch(name) {
		case "argumentPrototype":
			if( !(ref instanceof IArgumentPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArgumentPrototype.class.getSimpleName());
			}
			setArgumentPrototype((IArgumentPrototype)null);			
			break;							
		case "dataElementPrototype":
			if( !(ref instanceof IDataElementPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataElementPrototype.class.getSimpleName());
			}
			setDataElementPrototype((IDataElementPrototype)null);			
			break;							
		case "calprmElementPrototype":
			if( !(ref instanceof ICalprmElementPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
			}
			setCalprmElementPrototype((ICalprmElementPrototype)null);			
			break;							
		case "valueSpecification":
			if( !(ref instanceof IValueSpecification) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IValueSpecification.class.getSimpleName());
			}
			setValueSpecification((IValueSpecification)null);			
			break;							
		case "arrayElement":
			if( !(ref instanceof IArrayElement) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IArrayElement.class.getSimpleName());
			}
			setArrayElement((IArrayElement)null);			
			break;							
		case "recordElement":
			if( !(ref instanceof IRecordElement) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRecordElement.class.getSimpleName());
			}
			setRecordElement((IRecordElement)null);			
			break;							
		case "interRunnableVariable":
			if( !(ref instanceof IInterRunnableVariable) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
			}
			setInterRunnableVariable((IInterRunnableVariable)null);			
			break;							
		case "nvBlockDataPrototype":
			if( !(ref instanceof INvBlockDataPrototype) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INvBlockDataPrototype.class.getSimpleName());
			}
			setNvBlockDataPrototype((INvBlockDataPrototype)null);			
			break;							
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// True for every known name, matching the single field behind each reference.
		switch(name) {
		case "argumentPrototype":
			return true;										
		case "dataElementPrototype":
			return true;										
		case "calprmElementPrototype":
			return true;										
		case "valueSpecification":
			return true;										
		case "arrayElement":
			return true;										
		case "recordElement":
			return true;										
		case "interRunnableVariable":
			return true;										
		case "nvBlockDataPrototype":
			return true;										
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}		
	}

	//---------------------------------------------------
	// Attribute methods   
	//---------------------------------------------------

	private static List<String> s_modelAttributeNames=null;	

	/**
	 * Returns the interface a value must implement to pass modelAddReference for that name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "argumentPrototype":
			return IArgumentPrototype.class;		
		case "dataElementPrototype":
			return IDataElementPrototype.class;		
		case "calprmElementPrototype":
			return ICalprmElementPrototype.class;		
		case "valueSpecification":
			return IValueSpecification.class;		
		case "arrayElement":
			return IArrayElement.class;		
		case "recordElement":
			return IRecordElement.class;		
		case "interRunnableVariable":
			return IInterRunnableVariable.class;		
		case "nvBlockDataPrototype":
			return INvBlockDataPrototype.class;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}	

	//---------------------------------------------------

	@Override
	public List<String> modelGetAttributeNames() {
		// Only arrayIndex is exposed as an attribute; the list is built once and then shared.
		if( s_modelAttributeNames==null ) {
			List<String> modelAttributeNames=Arrays.asList(new String[]{		"arrayIndex"});
			s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	//---------------------------------------------------

	/**
	 * Returns a single value attribute or a List of attribute values.<br>
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid arrayIndex gives an empty list rather than its old stored value.
		List<Object> results=new LinkedList<Object>();

		switch(name) {
		case "arrayIndex":
			if( isArrayIndexValid() ) {
				results.add(getArrayIndex());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}

		return results;
	}

	//---------------------------------------------------

	/**
	 * Returns all attribute values<br>
	 */
	public List<Object> modelGetAttributes() {
		// Holds zero or one value: arrayIndex, only when it is valid.
		List<Object> results=new LinkedList<Object>();

		if( isArrayIndexValid() ) {
			results.add(getArrayIndex());
		}

		return results;
	}

	//---------------------------------------------------

	/**
	 * Sets the attributes value of the single value attribute or adds a value to the list of attribute values.<br>
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "arrayIndex":
			// value must be a Long: another Number type throws ClassCastException and null throws
			// NullPointerException on unboxing. The setter then saves straight away.
			setArrayIndex((Long)value);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	//---------------------------------------------------

	/**
	 * Sets the attribute invalid or removes the value from the list of attribute values.<br>
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "arrayIndex":
			// value is ignored; the attribute is marked invalid, and the column is saved as NULL
			// if the entity is persistent.
			setArrayIndexInvalid();
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	//---------------------------------------------------

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// arrayIndex is single-valued; any other name throws.
		switch(name) {
		case "arrayIndex":
			return true;										
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	//---------------------------------------------------

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "arrayIndex":
			// Reports the primitive long type, while modelGetAttribute returns boxed Long values.
			return long.class;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	//---------------------------------------------------
	// Helper methods   
	//---------------------------------------------------

	/**
	 * Verification is not supported; reports this on the given status.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A null status is accepted and gets no report.
		if( status!=null ) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(NvRamBlockDataPrototypeRef.class.getName()));
		}
	}

	//---------------------------------------------------
	// Custom attributes methods
	//---------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the literal entity name
		// "NvRamBlockDataPrototypeRef".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvRamBlockDataPrototypeRef");
	}

	//---------------------------------------------------

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single-name form of the lookup above, using the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvRamBlockDataPrototypeRef", attributeName);
	}

}
