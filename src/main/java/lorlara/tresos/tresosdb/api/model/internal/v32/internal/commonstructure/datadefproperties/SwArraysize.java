/*
 * Maps one model element onto database rows: a row in CMN_SwArraysize holding only an ID, a
 * multi-valued string attribute v in ATR_SwArraysize_V, a set of aggregated IVf children linked
 * through the Vf_SwArraysize_ID column of SWC_Vf, and two single-valued parent links,
 * SwDataDefProps and SwServiceArg, read through joins. The static dbClassLoad methods run a
 * prepared query and take each entity from the PersistentEntityCache by ID, or build and cache it.
 * Per-instance lazy loaders fill a field on first access; the child and parent loaders each run
 * one query for all instances and mark the class as loaded in a cache slot (0, 1 or 2). Mutators
 * change the in-memory field and, when the entity is persistent, write the change at once. The
 * model* methods expose the same data generically under the names "vf" and "v". Prepared
 * statements are kept in the DatabaseAccessor under string keys and built on first use.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A persistent entity whose parent is whichever of SwDataDefProps or SwServiceArg is set, and
 * which owns a set of IVf children and a list of strings v.
 */
public class SwArraysize extends AbstractARObject implements IPersistentEntity, ISwArraysize, IConstants, IModelElementNames {

	/**
	 * Constructor used by the Database Layer
	 */
	public SwArraysize() {

	}
	
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that the
	 * cache and its loaded flags are keyed on.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwArraysize.class;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	public Class<?> dbGetType() {
		// Used as the key in every PersistentEntityCache lookup and isLoaded/setLoaded call in
		// this class, so all instances share one set of loaded flags.
		return SwArraysize.class;
	}
	
	/**
	 * Binds the entity to a database and ID, then runs dbLoad, which only clears the cached v list
	 * and custom attributes; the fields are read lazily later.
	 */
	@Deprecated
	public SwArraysize(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The row and attribute list are handed to dbLoad, which does not read them, so building from
	 * a row is the same as the ID-only constructor.
	 */
	@Deprecated
	public SwArraysize(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check makes the call a no-op when the database is unchanged and stops the
		// descent when children lead back to this entity.
		if (m_tresosDB == tresosDB) // prevents recursion
			return;
		super.dbSetTresosDB(tresosDB);
		
		// Only children already loaded are rebound; a null m_vfs means none have been read, so
		// there is nothing to pass down. Each child is cast to AbstractARObject.
		if (m_vfs != null) {
			for (IVf child : m_vfs) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every row of CMN_SwArraysize; callers below use it to make sure an owner entity is in
	 * the cache before giving it children or parents.
	 */
	public static LinkedHashSet<ISwArraysize> dbClassLoadSwArraysize(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("SwArraysize_selectIds");
		// The statement is built once and then found under the same key on later calls.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SwArraysize_selectIds", accessor.createSelectIds("CMN_SwArraysize", "ID", null, null)); 

		// A null attribute list makes each new entity use the ID-only constructor.
		return dbClassLoadSwArraysize(tresosDB, selectIds, null, recurse);
	}
	
	public static ISwArraysize dbClassLoadSwArraysize(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other loaders, this statement is created on every call rather than looked up
		// first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwArraysize_selectClassById", accessor.createSelectRowById("CMN_SwArraysize", "ID", null, null));
		try {
			// Parameter 1 is the ID; if binding fails the error is queued and null is returned
			// instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwArraysize> loadedClasses = dbClassLoadSwArraysize(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched the ID.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ISwArraysize> dbClassLoadSwArraysize(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwArraysize(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * When referingIds is non-null, each loaded entity is paired with the value in the last column
	 * of its row, which lets a caller learn which owner row the entity belongs to.
	 */
	public static LinkedHashSet<ISwArraysize> dbClassLoadSwArraysize(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwArraysize>> referingIds) {
		LinkedHashSet<ISwArraysize> classes = new LinkedHashSet<ISwArraysize>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked so the query and the walk over its results are not
			// interleaved with other users of the same accessor.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;
				
				// The column count is only needed to read the last column for referingIds; -1
				// marks it as unused.
				int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount(): -1;
				
				while (result.next()) {
					ISwArraysize o = dbClassLoadCreateClassSwArraysize(tresosDB, result, attributes);
					// A null entity means its row could not be read; the row is skipped and the
					// loop goes on.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new 
								Pair<Long, ISwArraysize>(new Long(result.getLong(columns)),
										o));					
				}
				result.close();
			}
			
			// Referenced data is loaded after the accessor lock is released and after all rows are
			// read, so each dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (ISwArraysize o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();					
				}
			}
		} catch (SQLException e) {
			// An SQL error is queued and the entities collected so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
		
	private static ISwArraysize dbClassLoadCreateClassSwArraysize(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 of every query passed here holds the entity ID.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
			// The cache is consulted first so one ID maps to one object; the setters below compare
			// with == and depend on this identity.
			ISwArraysize o =(ISwArraysize) accessor.getPersistentEntityCache().getEntity
				(SwArraysize.class, id);
			if (o == null) {
				// With no attribute list the entity is built from its ID alone; otherwise the row
				// is also passed in.
				if (attributes == null) 
					o = new SwArraysize(tresosDB, id);
				else
					o = new SwArraysize(tresosDB, id, result, attributes);
				
				// A newly built entity is cached right away so later rows or loaders with the same
				// ID reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		// Reached only after an SQL error, which has already been queued.
		return null;
	}
	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passes no row, so the reload works only from the bound database and ID.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		// An ID below zero means the entity has no row yet, so there is nothing to reload.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Dropping the cached v list makes the next access read it again from
			// ATR_SwArraysize_V; custom attributes are reset as well.
			flushV();
			
			m_customAttributes = null;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader is called with recurse false, so it returns at once if its class-wide loaded
		// flag is already set.
		dbLoadVf(false);
		dbLoadSwDataDefProps(false);
		dbLoadSwServiceArg(false);
	}
	
	
	/**
	 * Fills m_vs on first use; a non-persistent entity gets an empty list so add and remove work
	 * in memory before the first save.
	 */
	private void dbLoadVs() 
	{
		// The check is done under this entity's lock, which is released before the accessor lock
		// is taken below.
		synchronized(this) {
			if (m_vs != null)
				return;
			if (!dbIsPersistent()) {
				setVs_(new ArrayList<String>());
				return;
			}
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			PreparedStatement selectMultiAttributeV = accessor.getPreparedStatement("SwArraysize_selectMultiAttributeV");
			try {
				if (selectMultiAttributeV == null)
					selectMultiAttributeV = accessor.createPreparedStatement("SwArraysize_selectMultiAttributeV", accessor.createSelectRowById("ATR_SwArraysize_V", "SwArraysize_ID", null, "ROWID", new String[] { "v" }));
				
				ArrayList<String> v = new ArrayList<String>();
				// The only parameter is this entity's ID.
				selectMultiAttributeV.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeV);
				if (result != null) {
					while (result.next())
						v.add(result.getString(2));
				}
				
				// The list is set even when the query gave no result set, leaving v empty; on an
				// SQL or database error the error is queued and m_vs is not set.
				setVs_(v);
				if (result != null)
					result.close();
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		
		}
	}
	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	public void dbSave() throws TresosDBException
	{
		// A no-op until the entity is bound and has an ID, so addV and removeV on a new entity
		// only change memory until it is saved into a database.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		// DB_SAVE_BOTH writes the entity rows and its associations.
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves into the given database, or into the bound one when tresosDB is null, with rows
		// and associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// Returns at once while m_dbLoop is set, which stops repeated entry into the save.
		if (m_dbLoop)
			return;
		
		// An entity that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && 
				tresosDB != m_tresosDB &&
				m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
			
		
		// An entity that is already persistent is not inserted again when a database is passed in.
		// Only a references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on past this point.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// A null argument keeps the bound database; otherwise the entity is bound to the one
		// passed in before anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// Finding the parent loads SwDataDefProps and SwServiceArg; a parent in another database,
		// or none, makes the save fail here.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
				
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already has a transaction open, the save joins it and leaves begin, commit
		// and rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// Only the links are rewritten; the entity must already have a row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// the object exists in db
				// and we just want to save the references
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveVf(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
 
			} else {
				// update this object in db
				if (m_dbId >= 0) {
					
					// v is replaced as a whole: every stored row for this ID is deleted, then each
					// current value is inserted. For v = ["a", "b"], the old rows go and two new
					// rows follow. A failed delete is queued and the inserts still run.
					PreparedStatement deleteMultiAttributeV = accessor.getPreparedStatement("SwArraysize_deleteMultiAttributeV");
					try {
						if (deleteMultiAttributeV == null)
							deleteMultiAttributeV = accessor.createPreparedStatement("SwArraysize_deleteMultiAttributeV", accessor.deleteRowById("ATR_SwArraysize_V", "SwArraysize_ID"));
						
						deleteMultiAttributeV.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributeV);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
					PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("SwArraysize_insertMultiAttributeV");
					try {
						if (insertMultiAttributeV == null)
							insertMultiAttributeV = accessor.createPreparedStatement("SwArraysize_insertMultiAttributeV", accessor.createInsertRow("ATR_SwArraysize_V", null, new String[] { "SwArraysize_ID", "v" }));
						
						// getVs loads the list first if it has not been read, so unloaded values
						// are written back as they were stored.
						for (String value : getVs()) {
							insertMultiAttributeV.setLong(1, m_dbId);
							insertMultiAttributeV.setString(2, value);
							if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
								// Returning here skips the commit, so the finally block rolls back
								// a transaction this call began.
								return;
							}
						}
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				} else { // add to db
			
					// add entry in main table
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwArraysize_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SwArraysize_insertSingleAttributes", accessor.createInsertRow("CMN_SwArraysize", null, new String[] { }));
						
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new ID is read right after the insert, before any other insert that
						// could change what queryId returns.
						m_dbId = accessor.queryId();
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are saved only after m_dbId is known, since they refer to
					// this ID.
					dbSaveCustomAttributes();					
						
					// The entity is cached before its children are saved so that ID lookups made
					// while they are saved find this instance.
					accessor.getPersistentEntityCache().addEntity(this);			
					
					// add all attributes that can have multiple values
					PreparedStatement insertMultiAttributeV = accessor.getPreparedStatement("SwArraysize_insertMultiAttributeV");
					try {
						if (insertMultiAttributeV == null)
							insertMultiAttributeV = accessor.createPreparedStatement("SwArraysize_insertMultiAttributeV", accessor.createInsertRow("ATR_SwArraysize_V", null, new String[] { "SwArraysize_ID", "v" }));
						
						for (String value : getVs()) {
							insertMultiAttributeV.setLong(1, m_dbId);
							insertMultiAttributeV.setString(2, value);
							if (accessor.executeUpdate(insertMultiAttributeV) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}			
								
					// first add a persistent representation of the aggregated children
					dbSaveVf(DB_SAVE_ENTITY);

					// save the references now
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Links are written only when refs includes the DB_SAVE_ASSOCIATIONS bit.
						dbSaveVf(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveSwServiceArg(DB_SAVE_ASSOCIATIONS);
					}
	
				}
			}
			// Commits only a transaction this call began.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open here only if this call began it and the commit was not
			// reached, because of an early return or an exception; it is then rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
		
	public void dbDelete() throws TresosDBException
	{
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent())
			return;
		
		// Children and parent links are cleared before the rows go; clearing a set parent runs
		// dbDelete on this entity through dbUnsetSwDataDefProps or dbUnsetSwServiceArg.
		unsetAllVf();
		unsetAllSwDataDefProps();
		unsetAllSwServiceArg();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		

		// delete rows from multi-value table referring to this id
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
				
			// The rows of the multi-value table are removed before the main row; a failure is
			// queued and the main row is still deleted.
			PreparedStatement removeMultiAttributeV = accessor.getPreparedStatement("SwArraysize_removeMultiAttributeV");
			try {
				if (removeMultiAttributeV == null)
					removeMultiAttributeV = accessor.createPreparedStatement("SwArraysize_removeMultiAttributeV", accessor.deleteRowById("ATR_SwArraysize_V", "SwArraysize_ID"));

				removeMultiAttributeV.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeV);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

				
			// delete entry in this class row
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwArraysize_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SwArraysize_removeSingleAttributes", accessor.deleteRowById("CMN_SwArraysize", "ID"));
						
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Removing the entity from the cache stops later ID lookups from returning it.
		accessor.getPersistentEntityCache().removeEntity(this);
			
		
		m_tresosDB = null;
		// With the database unset and an ID of -1, dbLoad and dbSave treat the entity as having no
		// row.
		m_dbId = -1;
		
	}
		
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * The values of attribute v; null means not loaded yet, and duplicates are allowed because it
	 * is a List.
	 */
	protected List<String> m_vs = null;
	/**
	 * The IVf children; null means not loaded. A LinkedHashSet keeps insertion order and holds
	 * each child once.
	 */
	private LinkedHashSet<IVf> m_vfs = null;
	/**
	 * Parent link filled by dbLoadSwDataDefProps or the setters; modelGetParent checks it first.
	 */
	private ISwDataDefProps m_swDataDefProps = null;
	/**
	 * Second possible parent, checked by modelGetParent only when SwDataDefProps is null.
	 */
	private ISwServiceArg m_swServiceArg = null;
	
	
	
	/**
	 * Sets the list directly, with no load and no save.
	 */
	protected void setVs_(List<String> vs)
	{
		m_vs = vs;
	}

	/**
	 * Returns the live list, so changes through it are not saved until the next dbSave.
	 */
	protected List<String> getVs_()
	{
		dbLoadVs();
		return m_vs;
	}
	
	/**
	 * Returns a read-only view of the loaded list.
	 */
	public synchronized List<? extends String> getVs()
	{
		dbLoadVs();
		return Collections.unmodifiableList(m_vs);
	}

	public synchronized void addV(String v) throws TresosDBException{
		// A null value is rejected before the list is loaded.
		Assert.assertNotNull("v", v);
		dbLoadVs();
		
		try {
			m_vs.add(v);
		} catch(ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		
		// The whole list is rewritten at once if the entity is persistent; otherwise the change
		// stays in memory.
		dbSave();
	}
	
	public synchronized void removeV(String v) throws TresosDBException{
		Assert.assertNotNull("v", v);
		dbLoadVs();
		// List.remove drops only the first equal value, so ["x", "x"] becomes ["x"]; nothing is
		// saved when the value is absent.
		if (m_vs.contains(v))
		{
			m_vs.remove(v);
			dbSave();
		}
	}
	
	protected void flushV() 
	{
		// The next read of v queries the database again.
		m_vs = null;
	}
	
	public synchronized boolean isVOptional() 
	{
		// v may be empty.
		return true;		
	}

	
	
	/**
	 * Replaces the children: each current child is removed through removeVf, iterating a copy
	 * because removal changes the set, then each new child is added through addVf.
	 */
	protected void setVfs_(Set<IVf> vfs)	{
		Set<? extends IVf> entities = getVfs();
		if (entities != null) {
			for (IVf entity : new ArrayList<IVf>(entities))
	       		 	removeVf(entity);
		}
		
		if (vfs != null) {
			for (IVf entity : vfs) 
				addVf(entity);
		}
	}

	protected LinkedHashSet<Vf> getVfs_()
	{
		dbLoadVf(false);
		// Returns the live set after a raw cast, so every element is taken to be a Vf.
		return (LinkedHashSet)m_vfs;
	}
	
	public void addVf(IVf vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
		dbLoadVf(false);
		
		// Adding a child that is already present changes nothing.
		if (m_vfs.contains(vf))
			return;
		
		// Checks run before any change, so a refused child leaves both sides as they were.
		checkAddVf(vf);
		((Vf)vf).nonRecursiveSetSwArraysize(this);
	} 
	
	/**
	 * Adds the child and writes its link without touching the child's own reference to its owner.
	 */
	public void nonRecursiveAddVf(IVf vf) throws TresosDBException {
		dbLoadVf(false);
		m_vfs.add(vf);
		dbSetVf(vf);
	}
	
	private void checkAddVf(IVf vf) throws TresosDBException {
		if (vf == null)
			return;
		
		// A child bound to a database but without a parent is a root and cannot be placed under
		// this entity.
		IClassEntity parent = ((IClassEntity)vf).modelGetParent();
		if (vf.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// Both sides must belong to the same database when both are bound.
		if (dbGetTresosDB() != null && vf.dbGetTresosDB() != null && dbGetTresosDB() != vf.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	public void removeVf(IVf vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
		dbLoadVf(false);
		
		if (m_vfs.contains(vf)) {
			// The child is taken out of the set before its owner is cleared, then its database
			// link is set to NULL.
			m_vfs.remove(vf);
			vf.setSwArraysize(null);
			dbUnsetVf(vf);
		}
	} 
	
	/**
	 * Removes the child from this side only, leaving the child's own reference to its owner as it
	 * is.
	 */
	public void nonRecursiveRemoveVf(IVf vf) throws TresosDBException {
		Assert.assertNotNull("vf", vf);
		dbLoadVf(false);
		
			if (m_vfs.contains(vf)) {
				m_vfs.remove(vf);
				dbUnsetVf(vf);
			}
	}
	
	protected void unsetAllVf() throws TresosDBException {
		dbLoadVf(false);
		if (m_vfs == null)
			return;
		    	// Iterates a copy so the set may change while each child has its owner cleared;
		    	// the set is emptied at the end.
		    	for (IVf vf : new ArrayList<IVf>(m_vfs)) {
		    		vf.setSwArraysize(null);
		    		
		    		dbUnsetVf(vf);
		    	}
		    	m_vfs.clear();
	}
	
	/**
	 * Returns a read-only view after loading the children.
	 */
	public Set<? extends IVf> getVfs() throws TresosDBException {
		dbLoadVf(false);
		return Collections.unmodifiableSet(m_vfs);
	} 
	
	public boolean isVfOptional() {
		return true;
	}
	
	/**
	 * Setup the database representation of an aggregation 
	 * of this entity to the given instance.
	 * 
	 * @param vf The other side of the aggregation
	 * @param ref How to handle nested relationships (see {@link IPersistentEntity#dbSave(TresosDB, int)})
	 * @throws TresosDBException
	 */
	private void dbSetVf(IVf vf) throws TresosDBException { dbSetVf(vf, DB_SAVE_BOTH); }
	/**
	 * Children whose foreign key in SWC_Vf currently points at this row; it stops repeated updates
	 * and lets dbUnsetVf skip children that were never linked.
	 */
	private HashSet<IVf> m_dbIsSetVfs = new HashSet<IVf>(4);
	private void dbSetVf(IVf vf, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A child that is not yet persistent is saved first so that it has an id. A
				// references-only save (ref == DB_SAVE_ASSOCIATIONS) also passes down to children that are already
				// persistent.
				if (!vf.dbIsPersistent())
					((IPersistentEntity)vf).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)vf).dbSave(m_tresosDB, ref);
				
				// The foreign-key update runs once per child until dbUnsetVf removes it from the
				// tracking set.
				if (!m_dbIsSetVfs.contains(vf)) {
					
					long otherId = vf.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwArraysize_dbSetVf");
					try {
						if (query == null) 
							query = accessor.createPreparedStatement("SwArraysize_dbSetVf", accessor.createUpdateRow("SWC_Vf", "ID", null, new String[] { "Vf_SwArraysize_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					 	// The child is recorded as linked only after the update did not throw.
					 	m_dbIsSetVfs.add(vf);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}
	
	/**
	 * Clears the link in the database only when both sides have rows and the link was recorded.
	 */
	private void dbUnsetVf(IVf vf) {
		if (dbIsPersistent() && vf.dbIsPersistent()) {
			if (m_dbIsSetVfs.contains(vf)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					
					long otherId = vf.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwArraysize_dbSetVf");
					try {
						if (query == null) 
							query = accessor.createPreparedStatement("SwArraysize_dbSetVf", accessor.createUpdateRow("SWC_Vf", "ID", null, new String[] { "Vf_SwArraysize_ID" }));
						// Writes NULL to the child's foreign key, reusing the statement kept under
						// the same key as dbSetVf.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
		// The child leaves the tracking set even when nothing was written, for example when either
		// side has no row.
		m_dbIsSetVfs.remove(vf);
	}
	
	/**
	 * One query reads the children of all SwArraysize entities at once and hands each child to its
	 * owner; slot 0 of the cache's loaded flags marks that this was done.
	 */
	protected void dbLoadVf(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				
				// Once the class is loaded and recurse is false, this instance's set is as
				// complete as it will get, so an empty set is made if none exists; recurse clears
				// the set and queries again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_vfs == null) 
							m_vfs = new LinkedHashSet<IVf>();
						return;
					} else {
						m_vfs= null;
					}
				}
				
				// Only the value column of each child is read here.
				List<String> dbLoadAttributesVf = Arrays.asList(new String[] { "value" });

				PreparedStatement query = accessor.getPreparedStatement("SwArraysize_dbLoadVf");
				try {
					if (query == null) 
						query = accessor.createPreparedStatement("SwArraysize_dbLoadVf", accessor.createSelectRow("SWC_Vf", "ID", null, "Vf_SwArraysize_ID", dbLoadAttributesVf.toArray(new String[dbLoadAttributesVf.size()])));
					List<Pair<Long, IVf>> referencedIds = new ArrayList<Pair<Long, IVf>>();
					Vf.dbClassLoadVf(m_tresosDB, query, dbLoadAttributesVf, recurse, referencedIds);

					boolean isDbClassLoadSwArraysize = false;
					for (Pair<Long, IVf> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue(); 
						ISwArraysize other = (ISwArraysize)cache.getEntity(dbGetType(), id);
						
						// An owner missing from the cache triggers one load of all SwArraysize
						// rows per call, after which the lookup is retried.
						if (other == null && !isDbClassLoadSwArraysize) {
							dbClassLoadSwArraysize(m_tresosDB, false);
							isDbClassLoadSwArraysize = true;
							other = (ISwArraysize)cache.getEntity(dbGetType(), id);
						}
						
						// An owner that is still missing fails the instanceof test and its child
						// is dropped; otherwise the child is added and marked as already linked in
						// the database.
						if (other instanceof SwArraysize) {
							if (((SwArraysize)other).m_vfs == null)
								((SwArraysize)other).m_vfs = new LinkedHashSet<IVf>();
							((SwArraysize)other).m_vfs.add(referencedId.getLast());
							((SwArraysize)other).m_dbIsSetVfs.add(referencedId.getLast());
						}
				   }  
					// The flag is set only after all children were handed out, so an error before
					// this point leaves the class unloaded for the next call.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}  
		}
		
		// After any path, including no database or a failed query, the set is non-null.
		synchronized(this) {
			if (m_vfs == null) 
				m_vfs = new LinkedHashSet<IVf>();
		}
	}
	
	/**
	 * Writes the link of each loaded child with the given save mode; an unloaded set is replaced
	 * by an empty one and nothing is written.
	 */
	protected void dbSaveVf(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_vfs != null) {
				for (IVf o : m_vfs)
					dbSetVf(o, ref);
			} else {
				m_vfs = new LinkedHashSet<IVf>();
			}
		}
	}

	

	/**
	 * Delegates to the public setter, so the same checks and back-pointer updates apply.
	 */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)	{
		setSwDataDefProps(swDataDefProps);
	}

	protected SwDataDefProps getSwDataDefProps_()
	{
		dbLoadSwDataDefProps(false);
		// The cast takes the loaded parent to be a SwDataDefProps.
		return (SwDataDefProps)m_swDataDefProps;
	}
	
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) 
	throws TresosDBException {
		dbLoadSwDataDefProps(false);			
		// Setting the same instance again changes nothing.
		if (m_swDataDefProps == swDataDefProps)
			return;
		
		// Checks run before the old parent is detached.
		checkSetSwDataDefProps(swDataDefProps);
		nonRecursiveSetSwDataDefProps(swDataDefProps);
	} 
	
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) 
	throws TresosDBException {
		dbLoadSwDataDefProps(false);			
		if (m_swDataDefProps == swDataDefProps)
			return;
		
		ISwDataDefProps old = m_swDataDefProps;
		// The old parent's reference to this entity is cleared before the new one is set.
		if (old instanceof SwDataDefProps)
			((SwDataDefProps)old).nonRecursiveSetSwValueBlockSize(null);
		// Clearing the parent runs dbUnsetSwDataDefProps, which deletes this entity's rows, then
		// detaches it from its database.
		if (swDataDefProps == null) {
			m_swDataDefProps = null;
			
			dbUnsetSwDataDefProps(old);
			dbSetTresosDB(null);
		}
		
			// Also reached when swDataDefProps is null, where it leaves the field null.
			m_swDataDefProps = swDataDefProps;
			if (m_swDataDefProps != null) {
				// Any other SwArraysize held by the new parent is detached from it first, so the
				// parent ends up with this one only.
				if (m_swDataDefProps.getSwValueBlockSize() instanceof SwArraysize)
					((SwArraysize)m_swDataDefProps.getSwValueBlockSize()).nonRecursiveSetSwDataDefProps(null);
				if (m_swDataDefProps instanceof SwDataDefProps) 
					((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwValueBlockSize(this);
				// The entity takes over the database of its new parent.
				dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());

				dbSetSwDataDefProps(m_swDataDefProps);
		}
	}
	
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps)
	throws TresosDBException {
		if (swDataDefProps == null)
			return;

		// An entity bound to a database without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// Parent and child must belong to the same database when both are bound.
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	 
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		// Runs the same path as setting null, which deletes this entity if a parent was set.
		setSwDataDefProps(null);
	}
	
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	} 
	
	public boolean isSwDataDefPropsValid() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		// True only once a parent of this kind is set or loaded.
		return m_swDataDefProps != null;
	}
	
	public boolean isSwDataDefPropsOptional() {
		return true;
	}
	
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException { dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH); }
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
	}
	
	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps) {
		// Breaking this link deletes the entity, since it cannot exist in the database without its
		// parent.
		dbDelete();
	}
	
	
  /**
   * One join query reads the SwDataDefProps parent of every SwArraysize; slot 1 of the loaded
   * flags marks that this was done.
   */
  protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException
  {
		if (dbIsPersistent()) {	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				// With recurse true the query runs again even when the flag is set.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "displayFormat" });
				PreparedStatement query = accessor.getPreparedStatement("SwArraysize_dbLoadSwDataDefProps");
				try {
					if (query == null) 
						query = accessor.createPreparedStatement("SwArraysize_dbLoadSwDataDefProps", accessor.createSelectIdsFromJoin("CMN_SwDataDefProps", "ID", null, "CMN_SwArraysize", "ID", "SwArraysize_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
					List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
					
					// This instance's field is reset first, so it stays null when no row names it
					// as a child.
					m_swDataDefProps = null;
					boolean isDbClassLoadSwArraysize = false;
					for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue(); 
						ISwArraysize other = (ISwArraysize)cache.getEntity(dbGetType(), id);
						
						// A missing owner triggers one load of all SwArraysize rows per call
						// before the lookup is retried.
						if (other == null && !isDbClassLoadSwArraysize) {
							dbClassLoadSwArraysize(m_tresosDB, false);
							isDbClassLoadSwArraysize = true;
							other = (ISwArraysize)cache.getEntity(dbGetType(), id);
						}
						
						// The field is set directly, bypassing the setters, so no back-pointer is
						// changed during loading.
						if (other instanceof SwArraysize)
							((SwArraysize)other).m_swDataDefProps = referencedId.getLast();
				   }  
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}  
		}
	}
	
	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
	{
		// Writes nothing when the entity has no row or no parent of this kind.
		if (dbIsPersistent() && m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

	

	/**
	 * Delegates to the public setter with its checks and back-pointer updates.
	 */
	protected void setSwServiceArg_(ISwServiceArg swServiceArg)	{
		setSwServiceArg(swServiceArg);
	}

	protected SwServiceArg getSwServiceArg_()
	{
		dbLoadSwServiceArg(false);
		return (SwServiceArg)m_swServiceArg;
	}
	
	public void setSwServiceArg(ISwServiceArg swServiceArg) 
	throws TresosDBException {
		dbLoadSwServiceArg(false);			
		// Setting the same instance again changes nothing.
		if (m_swServiceArg == swServiceArg)
			return;
		
		checkSetSwServiceArg(swServiceArg);
		nonRecursiveSetSwServiceArg(swServiceArg);
	} 
	
	public void nonRecursiveSetSwServiceArg(ISwServiceArg swServiceArg) 
	throws TresosDBException {
		dbLoadSwServiceArg(false);			
		if (m_swServiceArg == swServiceArg)
			return;
		
		ISwServiceArg old = m_swServiceArg;
		// The old SwServiceArg stops referring to this entity before the new one is set.
		if (old instanceof SwServiceArg)
			((SwServiceArg)old).nonRecursiveSetSwArraysize(null);
		// Clearing this parent deletes this entity's rows through dbUnsetSwServiceArg, then
		// detaches it from its database.
		if (swServiceArg == null) {
			m_swServiceArg = null;
			
			dbUnsetSwServiceArg(old);
			dbSetTresosDB(null);
		}
		
			m_swServiceArg = swServiceArg;
			if (m_swServiceArg != null) {
				// Any SwArraysize already held by the new parent is detached first, then the
				// parent is pointed at this entity and its database is adopted.
				if (m_swServiceArg.getSwArraysize() instanceof SwArraysize)
					((SwArraysize)m_swServiceArg.getSwArraysize()).nonRecursiveSetSwServiceArg(null);
				if (m_swServiceArg instanceof SwServiceArg) 
					((SwServiceArg)m_swServiceArg).nonRecursiveSetSwArraysize(this);
				dbSetTresosDB(m_swServiceArg.dbGetTresosDB());

				dbSetSwServiceArg(m_swServiceArg);
		}
	}
	
	private void checkSetSwServiceArg(ISwServiceArg swServiceArg)
	throws TresosDBException {
		if (swServiceArg == null)
			return;

		// A bound entity with no parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// Parent and child must share a database when both are bound.
		if (dbGetTresosDB() != null && swServiceArg.dbGetTresosDB() != null && dbGetTresosDB() != swServiceArg.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	 
	protected void unsetAllSwServiceArg() throws TresosDBException {
		// Setting null deletes this entity if a SwServiceArg was set.
		setSwServiceArg(null);
	}
	
	public ISwServiceArg getSwServiceArg() throws TresosDBException {
		dbLoadSwServiceArg(false);
		return m_swServiceArg;
	} 
	
	public boolean isSwServiceArgValid() throws TresosDBException {
		dbLoadSwServiceArg(false);
		// True only once a SwServiceArg is set or loaded.
		return m_swServiceArg != null;
	}
	
	public boolean isSwServiceArgOptional() {
		return true;
	}
	
	private void dbSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException { dbSetSwServiceArg(swServiceArg, DB_SAVE_BOTH); }
	private void dbSetSwServiceArg(ISwServiceArg swServiceArg, int ref) throws TresosDBException {
	}
	
	private void dbUnsetSwServiceArg(ISwServiceArg swServiceArg) {
		// Losing this parent deletes the entity.
		dbDelete();
	}
	
	
  /**
   * One join query fills the SwServiceArg parent of every SwArraysize; slot 2 of the loaded flags
   * marks that this was done.
   */
  protected void dbLoadSwServiceArg(boolean recurse) throws TresosDBException
  {
		if (dbIsPersistent()) {	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {

				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;

				List<String> dbLoadAttributesSwServiceArg = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("SwArraysize_dbLoadSwServiceArg");
				try {
					if (query == null) 
						query = accessor.createPreparedStatement("SwArraysize_dbLoadSwServiceArg", accessor.createSelectIdsFromJoin("CMN_SwServiceArg", "ID", null, "CMN_SwArraysize", "ID", "SwArraysize_SwServiceArg_ID", dbLoadAttributesSwServiceArg.toArray(new String[dbLoadAttributesSwServiceArg.size()])));
					List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
					SwServiceArg.dbClassLoadSwServiceArg(m_tresosDB, query, dbLoadAttributesSwServiceArg, recurse, referencedIds);
					
					// Reset first so the field stays null when no row links this entity.
					m_swServiceArg = null;
					boolean isDbClassLoadSwArraysize = false;
					for (Pair<Long, ISwServiceArg> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue(); 
						ISwArraysize other = (ISwArraysize)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwArraysize) {
							dbClassLoadSwArraysize(m_tresosDB, false);
							isDbClassLoadSwArraysize = true;
							other = (ISwArraysize)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof SwArraysize)
							((SwArraysize)other).m_swServiceArg = referencedId.getLast();
				   }  
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}  
		}
	}
	
	protected void dbSaveSwServiceArg(int ref) throws TresosDBException
	{
		// Writes nothing unless the entity has a row and a SwServiceArg is set.
		if (dbIsPersistent() && m_swServiceArg != null) {
			dbSetSwServiceArg(m_swServiceArg, ref);
		}
	}

	

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Builds a new list on each call; this list is wider than modelGetParent, which checks
		// only SwDataDefProps and SwServiceArg.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class, INvBlockDataPrototype.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, ISwPointer.class, ISwService.class, ISwServiceArg.class, IValueSpecification.class }); 
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// Both parents are loaded lazily here; when both are set, SwDataDefProps is returned.
		parent = (IClassEntity)getSwDataDefProps();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getSwServiceArg();
		if (parent != null)
			return parent;
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// Builds an unbound entity with no ID, as the database layer constructor does.
		return new SwArraysize();
	}
	
	
	public String modelGetName(IClassEntity entity) {
		// Only an IVf whose own parent is this entity is named "vf"; any other entity gets null.
		if (entity instanceof IVf && entity.modelGetParent() == this) 
			return "vf";
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		// The list is built on first call and then shared by all instances.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "vf" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Loads the children first and copies them, so changing the returned list does not change
		// the set.
		results.addAll(getVfs_());
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// "vf" is the only child name; any other name throws, and a null name fails in the String
		// switch.
		switch (name) { 
			case "vf":
				results.addAll(getVfs_());
				break;
		 default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		
		switch (name) { 
			case "vf":
				 // The type is checked before addVf so a wrong child leaves the set unchanged.
				 if (!(child instanceof IVf))
					 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVf.class.getSimpleName());
				addVf((IVf)child);
				break;
			 default:
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {		
		
		switch (name) { 
		case "vf":
			 if (!(child instanceof IVf))
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IVf.class.getSimpleName());
			// Goes through removeVf, so the child's owner is cleared too.
			removeVf((IVf)child);
			break;
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		boolean result = true;
		
		switch (name) { 
		case "vf":
			// vf holds many children.
			result = false;
			break;
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		
		
		return result;
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		boolean result = false;
		
		switch (name) { 
		case "vf":
			// vf is not splittable.
			result = false;
			break;
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		
		return result;
	}
	
	public boolean modelIsChildOrdered(String name) {
		boolean result = true;
		
		switch (name) { 
		case "vf":
			// vf is unordered, so modelSortOrderedChilds refuses to sort it.
			result = false;
			break;
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
				
		return result;
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		
		// Every name throws: vf is unordered and any other name is unknown.
		switch (name) { 
			case "vf":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name +" is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	
	public Class<?> modelGetChildType(String name) {
		Class<?> result = null;
		
		switch (name) { 
		case "vf":
			result = IVf.class;
			break;
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		
		return result;
	}
	
	public List<String> modelGetReferenceNames() {
		// The entity has no association references.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, since there are no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +" is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		
		// With no references declared, every name reaches the default and throws.
		switch (name) { 
		
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) { 
		
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
	}
	

	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) { 
		 
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
	}

	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) { 
		 
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
				
	}

	
	/**
	 * Adding by name fails for every name, as there are no associations.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch (name) { 
		
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +name);
			}
	}
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch (name) { 
		 
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		
		switch (name) { 
		 
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " +name);
			}
	}
	
	

	/**
	 * Built on first call to modelGetAttributeNames and then shared.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) { 
		 
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
	}
	
	
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "v" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) { 
			case "v":
				// Loads v and copies it into a new list.
				results.addAll(getVs_());
				break;
		 default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// v is the only attribute, so this equals modelGetAttribute("v").
		results.addAll(getVs_());
		
		return results;
	}
	
	public void modelAddAttribute(String name, Object value) {
		
		switch (name) { 
		
			case "v":
				// A non-String value fails the cast with ClassCastException; a null value passes
				// the cast and is rejected by addV.
				addV((String)value);
				break;
		 default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		
		switch (name) { 
			case "v":
				// Removes the first equal value and saves only if one was found.
				removeV((String)value);
				break;
		 default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		boolean result = true;
		
		switch (name) { 
			case "v":
				// v holds many values.
				result = false;
				break;
		 default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
		return result;
	}
	
	
	public Class<?> modelGetAttributeType(String name) {
		Class<?> result = null;
		
		
		switch (name) { 
		case "v":
			// Each value of v is a String.
			result = String.class;
			break;
	 default:
		 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		
		return result;
	}
	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run; a status, when given, records that verification is not supported for
		// this class.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwArraysize.class.getName()));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name "SwArraysize".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"SwArraysize");
	}
	
	@Override
	public  AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by the same model type and entity name plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"SwArraysize",
				attributeName);
	}
	
}
