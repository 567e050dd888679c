/*
 * Persists one Linker model element (vendor, name, version and options, plus the inherited
 * category, uuid and shortName) as a row of table CMN2_Linker, and exposes it through a generic
 * name-based model interface. Static dbClassLoad* methods run prepared statements and reuse
 * instances from the PersistentEntityCache. dbLoad fills the fields, dbSave inserts or updates the
 * row, and dbDelete removes it. The single parent link to an Implementation is loaded lazily for
 * every Linker at once by one join query. nonRecursiveSetImplementation keeps that link in step
 * with the parent's own collection. Each attribute setter writes through to the database at once,
 * except while m_dbLoop is set during loading.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Builds on AbstractIdentifiable, which provides the inherited state used throughout: category,
 * uuid, shortName, m_tresosDB, m_dbId and m_dbLoop.
 */
public class Linker extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ILinker, IConstants, IModelElementNames
{
	
	
	/**
	 * The own attributes; null means the attribute is invalid (absent), which is what the isXValid
	 * methods test and what dbSave writes as SQL NULL.
	 */
	protected String m_vendor;
	protected String m_name;
	protected String m_version;
	protected String m_options;

	
	
	
	/**
	 * Used by newInstance to produce a blank element that carries nothing but a fresh random UUID.
	 */
	protected Linker()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	
	

	/**
	 * The entity is not persistent yet, so setShortName finds no parent and sets the name
	 * directly.
	 */
	public Linker(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		setUuid(UUID.randomUUID().toString());
	}
	
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ILinker.class;
	}

		
	
	
	@Override
	public Class<?> dbGetType()
	{
		return Linker.class;
	}
	
		
	
	/**
	 * Binds this object to an existing row id and reads its attributes with a query of its own
	 * through dbLoad().
	 */
	@Deprecated
	public Linker(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	
	/**
	 * Takes its attributes from the current row of a result set the caller has already positioned;
	 * attributes names the selected columns that follow the ID column.
	 */
	@Deprecated
	public Linker(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	
	
	/**
	 * Returning early when the database is unchanged spares the superclass work on repeated calls,
	 * e.g. from nonRecursiveSetImplementation when the parent lives in the same database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	
	
	/**
	 * The select-ids statement is built on first use and then reused under the name
	 * Linker_selectIds. Because attributes is null, every id that is not yet cached is read by
	 * that entity's own dbLoad query.
	 */
	public static LinkedHashSet<ILinker> dbClassLoadLinker(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Linker_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("Linker_selectIds", accessor.createSelectIds("CMN2_Linker", "ID", null, null));
		
		return dbClassLoadLinker(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * This variant builds its statement on every call instead of looking one up first. It returns
	 * the first loaded entity, or null when no row matches or when binding the id fails (the
	 * failure is queued as FAILED_SELECT).
	 */
	public static ILinker dbClassLoadLinker(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("Linker_selectClassById", accessor.createSelectRowById("CMN2_Linker", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		
		LinkedHashSet<ILinker> loadedClasses = dbClassLoadLinker(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	
	
	
	

	/**
	 * Delegates without collecting the referring ids.
	 */
	public static LinkedHashSet<ILinker> dbClassLoadLinker(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadLinker(tresosDB, statement, attributes, recurse, null);
	}
	
	
	
	
	/**
	 * Rows are read while holding the accessor's monitor, and set order follows row order. A
	 * repeated id yields the same cached instance, so it is not added twice. On a query or SQL
	 * failure the error is queued and the entities gathered so far are returned. When referingIds
	 * is given, the value in the last column of each row is paired with the entity, e.g. with 5
	 * columns, column 5.
	 */
	public static LinkedHashSet<ILinker> dbClassLoadLinker(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinker>> referingIds)
	{
		LinkedHashSet<ILinker> classes = new LinkedHashSet<>();
		
		try
		{
			ResultSet result = null;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;

				
				// The column count doubles as the index of the last column; -1 marks that it is
				// not needed.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ILinker o = dbClassLoadCreateClassLinker(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ILinker>(new Long(result.getLong(columns)), o));
				}
				
				// The result is closed only on the normal path; an exception skips the close.
				result.close();
			}
			
			
			// References are loaded only after the result is closed and the accessor's monitor is
			// released.
			if (recurse)
				for (ILinker o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
		}
		
		
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	
	
	/**
	 * Delegates without collecting the referring ids.
	 */
	public static LinkedHashMap<String, ILinker> dbClassLoadIdentifiableLinker(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableLinker(tresosDB, statement, attributes, recurse, null);
	}
	
	
	
	
	
	/**
	 * Same loading scheme as dbClassLoadLinker, but keyed by short name. If two rows share a short
	 * name, the later entity replaces the earlier value while the key keeps its first position in
	 * iteration order.
	 */
	public static LinkedHashMap<String, ILinker> dbClassLoadIdentifiableLinker(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinker>> referingIds)
	{
		LinkedHashMap<String, ILinker> classes = new LinkedHashMap<>();
		
		try
		{
			ResultSet result = null;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;

				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					ILinker o = dbClassLoadCreateClassLinker(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ILinker>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			
			if (recurse)
				for (ILinker o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
		}
		
		
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	
	/**
	 * The id comes from column 1. A cached instance for that id is returned as-is, so each id maps
	 * to at most one object per cache. Otherwise a new Linker either reads itself (attributes
	 * null) or takes the current row, and it is cached before being returned. An SQLException is
	 * queued and null is returned, which the callers skip.
	 */
	private static ILinker dbClassLoadCreateClassLinker(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILinker o = (ILinker)accessor.getPersistentEntityCache().getEntity(Linker.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new Linker(tresosDB, id);
				else
					o = new Linker(tresosDB, id, result, attributes);
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		}
		
		
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	
	
	
	
	/**
	 * Passing nulls makes dbLoad run its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	

	/**
	 * Requires m_dbId and m_tresosDB to be set. An attribute at list position i is read from
	 * column i+2, because column 1 holds the ID: "vendor" at position 3 is column 5. Returns false
	 * when no row exists or a query fails, and true after every field has been assigned.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// The caller's row is reused only when both the result and the attribute list are
			// given; passing just one of them is treated like passing neither.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Linker_selectClassSingleAttributes");
				final String[] attrs = new String[]{
					 "category",
		 			 "uuid",
		 			 "shortName",
					 "vendor",
		 			 "name",
		 			 "version",
		 			 "options"};
				
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("Linker_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_Linker", "ID", null, attrs));
					
					// The list is replaced by the statement's own column list so that the index
					// lookups below match the columns this query selects.
					attributes = Arrays.asList(attrs);
					
			        stmnt.setLong(1, m_dbId);
	
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row matching the id; an empty result counts as a
					// failed load.
					if (result == null || !result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
	
			try
			{
				// With m_dbLoop set, each setter's dbSave returns at once and setShortName skips
				// the rename in the parent. The finally block clears the flag even when an
				// SQLException occurs.
				m_dbLoop = true;
	
				int idx = attributes.indexOf("category")+2;
				// Validity is taken from the column's metadata type: Types.NULL marks the
				// attribute invalid, anything else stores the column value as a string.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				
				idx = attributes.indexOf("vendor")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setVendor(result.getString(idx));
				else
					setVendorInvalid();
				
				idx = attributes.indexOf("name")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setName(result.getString(idx));
				else
					setNameInvalid();
				
				idx = attributes.indexOf("version")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setVersion(result.getString(idx));
				else
					setVersionInvalid();
				
				idx = attributes.indexOf("options")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setOptions(result.getString(idx));
				else
					setOptionsInvalid();
	
				// Only a result this method opened itself is closed; a caller-supplied result
				// stays open for the caller's row loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			// Reset only after a successful read; the early returns above leave it untouched.
			m_customAttributes = null;
	
			return true;
		}
	}
	
	
	
	
	/**
	 * The parent implementation is the only reference, and it is loaded without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadImplementation(false);
	}
	

	/**
	 * Acts only on an entity that already has a row, so calling a setter on a new, unsaved Linker
	 * does not touch any database. The null argument means the current database is kept.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}



	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	
	/**
	 * refs is a bit mask from DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone writes only the references.
	 * Any other value inserts a missing row or updates an existing one, and the association bit
	 * then also saves the references after an insert.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saving is suppressed while dbLoad is assigning fields.
		if (m_dbLoop)
			return;
	
		// A persistent entity cannot be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// At least one bit of DB_SAVE_BOTH must be set; refs 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		//nothing to do for subelements
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// A null argument targets the current database; otherwise the entity adopts the given one.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;


		// The parent, if any, must already belong to the target database; an entity without a
		// parent passes this check.
		IEntity parentEntity = (IEntity)((IClassEntity)this).modelGetParent();
		if (parentEntity != null &&
		    parentEntity.dbGetTresosDB() != tresosDB) 
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun and committed only when none was open. The finally block rolls
		// back only such an own transaction that is still open, e.g. after an insert that returns
		// early because it did not affect exactly one row. A caller's transaction is never ended
		// here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
		
	
			// refs == DB_SAVE_ASSOCIATIONS writes only the references and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	
				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
	
				
				// No row yet, so a new one is inserted and its generated id is kept.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Linker_insertSingleAttributes");
					
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("Linker_insertSingleAttributes",
								accessor.createInsertRow("CMN2_Linker", null,
																			 new String[]{"category",
																					 		  "uuid",
																					 		  "shortName",
													                                          "vendor",
																					 		  "name",
																					 		  "version",
																					 		  "options"}));	
						}

						// Parameter positions 1 to 7 follow the order of the column array above;
						// an invalid attribute is bound as a VARCHAR NULL.
						if (isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						
						if (isUuidValid())
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						
						if (isVendorValid())
							insertSingleAttributes.setString(4, getVendor());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						
						if (isNameValid())
							insertSingleAttributes.setString(5, getName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						
						if (isVersionValid())
							insertSingleAttributes.setString(6, getVersion());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						
						if (isOptionsValid())
							insertSingleAttributes.setString(7, getOptions());
						else
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						
						// Anything other than exactly one affected row is queued as an error, and
						// the method returns before commit.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
	
						// The generated id must be in place before custom attributes are saved and
						// the entity is cached, because cache lookups go by id (see
						// dbClassLoadCreateClassLinker).
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					dbSaveCustomAttributes();
					
					
					accessor.getPersistentEntityCache().addEntity(this);
	
					
	
					// References are saved after the insert only when the association bit is
					// requested.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
		
					// The existing row is rewritten with all seven columns; parameter 8 binds the
					// ID for the row selection that createUpdateRow builds.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Linker_updateSingleAttributes");
					
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("Linker_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_Linker", "ID", null,
																			 new String[]{"category",
		  				  		                                              "uuid",
																					  "shortName",
												                                      "vendor",
																					  "name",
																					  "version",
																					  "options"}));	
						}

						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						
						if (isVendorValid())
							updateSingleAttributes.setString(4, getVendor());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						
						if (isNameValid())
							updateSingleAttributes.setString(5, getName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						
						if (isVersionValid())
							updateSingleAttributes.setString(6, getVersion());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						
						if (isOptionsValid())
							updateSingleAttributes.setString(7, getOptions());
						else
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						
						updateSingleAttributes.setLong(8, m_dbId);
						
						// An update that does not hit exactly one row is queued and left
						// uncommitted, so an own transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_Linker"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
	
				
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if (!hasTransaction)
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
		}
	}
	
	
	

	/**
	 * Does nothing for a non-persistent entity. Unsetting the parent runs
	 * nonRecursiveSetImplementation(null), which calls dbUnsetImplementation and re-enters
	 * dbDelete for the actual removal, hence the second check. Custom attributes are deleted
	 * before the row.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		unsetAllImplementation();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
		
	
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Linker_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("Linker_removeSingleAttributes", accessor.deleteRowById("CMN2_Linker", "ID"));	
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked; a failure is queued, and the cache
				// removal and detaching below still run.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
		}

		// Afterwards the entity has no database and an id of -1, so dbIsPersistent reports false
		// and it can be saved again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		
		m_tresosDB = null;
		m_dbId = -1;
		
	}

	
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	
	
	

	/**
	 * Parent implementation; null either means no parent or that dbLoadImplementation has not
	 * filled it in yet, which is why readers load first.
	 */
	private IImplementation m_implementation = null;
	



	/**
	 * Setters synchronize on this, store the value, then call dbSave(), so a persistent Linker's
	 * row is rewritten on every change.
	 */
	@Override
	public synchronized void setVendor(String vendor) throws TresosDBException
	{
		m_vendor = vendor;
		dbSave();
	}
	
	
	@Override
	public synchronized String getVendor()
	{
		return m_vendor;
	}
	
	
	/**
	 * Unlike getVendor, this throws instead of returning null when the attribute is invalid.
	 */
	@Override
	public synchronized String getValidVendor() throws TresosDBException
	{
		if (!isVendorValid())
			throw newInvalidQueryException("Vendor");
		return getVendor();
	}
	
	
	@Override
	public synchronized boolean isVendorValid()
	{
		return m_vendor != null;
	}
	
	/**
	 * Each of the four own attributes reports itself as optional.
	 */
	@Override
	public synchronized boolean isVendorOptional()
	{
		return true;
	}
	
	/**
	 * Clearing stores null, and the next save writes SQL NULL to the vendor column.
	 */
	@Override
	public synchronized void setVendorInvalid() throws TresosDBException
	{
		m_vendor = null;
		dbSave();
	}
	
	
	
	/**
	 * Same write-through pattern as setVendor, applied to the name column.
	 */
	@Override
	public synchronized void setName(String name) throws TresosDBException
	{
		m_name = name;
		dbSave();
	}
	
	
	@Override
	public synchronized String getName()
	{
		return m_name;
	}
	
	
	@Override
	public synchronized String getValidName() throws TresosDBException
	{
		if (!isNameValid())
			throw newInvalidQueryException("Name");
		return getName();
	}
	
	
	@Override
	public synchronized boolean isNameValid()
	{
		return m_name != null;
	}
	
	@Override
	public synchronized boolean isNameOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setNameInvalid() throws TresosDBException
	{
		m_name = null;
		dbSave();
	}
	
	
	
	/**
	 * Same write-through pattern, applied to the version column.
	 */
	@Override
	public synchronized void setVersion(String version) throws TresosDBException
	{
		m_version = version;
		dbSave();
	}
	
	
	@Override
	public synchronized String getVersion()
	{
		return m_version;
	}
	
	
	@Override
	public synchronized String getValidVersion() throws TresosDBException
	{
		if (!isVersionValid())
			throw newInvalidQueryException("Version");
		return getVersion();
	}
	
	
	@Override
	public synchronized boolean isVersionValid()
	{
		return m_version != null;
	}
	
	@Override
	public synchronized boolean isVersionOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setVersionInvalid() throws TresosDBException
	{
		m_version = null;
		dbSave();
	}
	
	
	
	/**
	 * Same write-through pattern, applied to the options column.
	 */
	@Override
	public synchronized void setOptions(String options) throws TresosDBException
	{
		m_options = options;
		dbSave();
	}
	
	
	@Override
	public synchronized String getOptions()
	{
		return m_options;
	}
	
	
	@Override
	public synchronized String getValidOptions() throws TresosDBException
	{
		if (!isOptionsValid())
			throw newInvalidQueryException("Options");
		return getOptions();
	}
	
	
	@Override
	public synchronized boolean isOptionsValid()
	{
		return m_options != null;
	}
	
	@Override
	public synchronized boolean isOptionsOptional()
	{
		return true;
	}
	
	/**
	 * The options column is nulled at once when the entity is persistent.
	 */
	@Override
	public synchronized void setOptionsInvalid() throws TresosDBException
	{
		m_options = null;
		dbSave();
	}
	
	
	

	/**
	 * Protected entry point that goes through the full checks of setImplementation.
	 */
	protected void setImplementation_(IImplementation implementation)
	{
		setImplementation(implementation);
	}
	

	
	/**
	 * Loads the parent first; the cast expects an AbstractImplementation parent.
	 */
	protected AbstractImplementation getImplementation_()
	{
		dbLoadImplementation(false);
		return (AbstractImplementation)m_implementation;
	}
	

	

	
	/**
	 * Loads the current parent first so the identity check compares against the stored link;
	 * setting the same parent again changes nothing.
	 */
	@Override
	public void setImplementation(IImplementation implementation) throws TresosDBException
	{
		dbLoadImplementation(false);
		
		//setting the implementation is completely replacing the implementation

		
		if (m_implementation == implementation)
			return;
		
		checkSetImplementation(implementation);
		nonRecursiveSetImplementation(implementation);
	}
	

		
	
	/**
	 * Order matters. The old parent drops this linker first. A null parent deletes this linker's
	 * row and detaches it from the database. A non-null parent gains this linker, and this linker
	 * takes the parent's database before dbSetImplementation runs.
	 */
	public void nonRecursiveSetImplementation(IImplementation implementation) throws TresosDBException
	{
		dbLoadImplementation(false);
		
		if (m_implementation == implementation)
			return;
		
		
		

		IImplementation old = m_implementation;
		if (old != null && old instanceof AbstractImplementation)
			((AbstractImplementation)old).nonRecursiveRemoveLinker(this);
		
		// The field is cleared before dbUnsetImplementation, so the dbDelete it triggers finds no
		// parent when it calls setImplementation(null) and does not recurse further.
		m_implementation = null;
		if (implementation == null)
		{
			dbUnsetImplementation(old);
	
			dbSetTresosDB(null);
		}

		
		m_implementation = implementation;
		
		if (m_implementation != null)
		{
			if (m_implementation instanceof AbstractImplementation)
				((AbstractImplementation)m_implementation).nonRecursiveAddLinker(this);
			
			// The linker always follows the database of its new parent.
			dbSetTresosDB(m_implementation.dbGetTresosDB());
	
			dbSetImplementation(m_implementation);
		}

	}
	

	
	/**
	 * A null parent is always allowed. A persistent linker without a parent counts as a root and
	 * cannot be given one, and a parent in a different database is rejected.
	 */
	private void checkSetImplementation(IImplementation implementation) throws TresosDBException
	{
		if (implementation == null)
			return;
		
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null &&
			implementation.dbGetTresosDB() != null &&
			dbGetTresosDB() != implementation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	
	
	
	/**
	 * Used by dbDelete to detach from the parent before the row is removed.
	 */
	protected void unsetAllImplementation() throws TresosDBException
	{
		setImplementation(null);
	}



	/**
	 * Loads lazily, so the first call may run the join query for all linkers.
	 */
	@Override
	public IImplementation getImplementation() throws TresosDBException
	{
		dbLoadImplementation(false);
		return m_implementation;
	}
	
	
	@Override
	public IImplementation getValidImplementation() throws TresosDBException
	{
		if (!isImplementationValid())
			throw newInvalidQueryException("Implementation");
		return getImplementation();
	}
	
	
	/**
	 * Validity means a parent is present after loading.
	 */
	@Override
	public boolean isImplementationValid() throws TresosDBException
	{
		return getImplementation() != null;
	}



	@Override
	public boolean isImplementationOptional()
	{
		return true;
	}




	private void dbSetImplementation(IImplementation implementation) throws TresosDBException
	{
		dbSetImplementation(implementation, DB_SAVE_BOTH);
	}


	private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException
	{
	}
	
	
	/**
	 * Losing the parent removes this linker's row through dbDelete.
	 */
	private void dbUnsetImplementation(IImplementation implementation)
    {
		dbDelete();
	}
	
	
	

	
	
	/**
	 * A single join query fetches the parent of every linker. When the per-type loaded flag (type,
	 * 0) is already set, later calls on any Linker return at once unless recurse is true. Example:
	 * with three linkers that each have a parent, the first getImplementation on any of them
	 * assigns all three parents.
	 */
	protected void dbLoadImplementation(boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (recurse || !cache.isLoaded(dbGetType(), 0))
			{
				// These are the Implementation columns, passed in the same order to both the
				// statement and the loader so their indices match.
				List<String> dbLoadAttributesImplementation = Arrays.asList(new String[]{"category",
						                                                                 "uuid",
						                                                                 "shortName",
						            											         "programmingLanguage",
						            											         "vendorId",
						            											         "usedCodeGenerator",
						            											         "swVersion",
						            											         "requiredRTEVendor",
						            											         "arReleaseVersion",
						            											         "vendorApiInfix"});
					
				PreparedStatement query = accessor.getPreparedStatement("Linker_dbLoadImplementation");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("Linker_dbLoadImplementation", accessor.createSelectIdsFromJoin("CMN2_Implementation", 
					                                     		                                                                 "ID",
					                                     		                                                                 "Implementation_Type",
					                                                                                                             "CMN2_Linker",
					                                                                                                             "ID",
				                                                                                                                 "Implementation_Linker_ID",
							                                                                                                     dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])));

					// Each pair holds a Long that is looked up as a Linker id, together with the
					// implementation loaded for that row.
					List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
					AbstractImplementation.dbClassLoadAbstractImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
					
					
					// This linker is reset first, so it ends with no parent when no joined row
					// names it.
					m_implementation = null;
					boolean isDbClassLoadLinker = false;
					for (Pair<Long, IImplementation> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						ILinker other = (ILinker)cache.getEntity(dbGetType(), id);
						// A linker id not yet in the cache triggers at most one bulk load of all
						// linkers; ids still unknown afterwards are skipped by the instanceof
						// test.
						if (other == null && !isDbClassLoadLinker)
						{
							dbClassLoadLinker(m_tresosDB, false);
							isDbClassLoadLinker = true;
							other = (ILinker)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Linker)
							((Linker)other).m_implementation = referencedId.getLast();
					}

					
					// The flag is set only on success; after a TresosDBException it stays unset,
					// so the next call retries the query.
					cache.setLoaded(dbGetType(), 0);
					
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}				
		    }
		}
	}
	
	
	/**
	 * Uses the field directly without loading, so a parent that has not been loaded yet is not
	 * saved here.
	 */
	protected void dbSaveImplementation(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_implementation != null)
			dbSetImplementation(m_implementation, ref);
	}
	
	
	
	
	
	
	/**
	 * Lists three possible parent types, while modelGetParent consults only the implementation
	 * link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]{IARPackage.class,
										 IAUTOSAR.class,
										 IImplementation.class});
	}

	
	/**
	 * Loads the implementation and returns it as the parent, or null when there is none.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getImplementation();
		if (parent != null)
			return parent;
		
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}


	/**
	 * Produces a blank, non-persistent Linker with a fresh UUID.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new Linker();
	}

	
	/**
	 * Returns null for any entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	

    /**
     * A Linker is a leaf: it reports no child names and an empty child list.
     */
    public boolean modelAcceptsChilds()
    {
    	return false;
    }
    

	@Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
	
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		
		return results;
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
    	return new LinkedList<>();
	}
    

	
	/**
	 * Each child operation below has only a default branch, so it throws CODE_INVALID_TYPE for any
	 * name.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}


	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
	}


	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
  	}
	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
  	}

	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
  	}

	
    public Class<?> modelGetChildType(String name)
    {
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }
    
    
    /**
     * No association references exist; modelGetReferences with a name always throws, and the
     * reference queries below throw for any name.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
	
    
	
	/**
	 * Returns a new empty list on each call.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
		
		return results;
	}
	
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	

	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }
	
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }
	
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
 	}
	

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}
	
	
	public Class<?> modelGetReferenceType(String name)
	{
		s:switch (name)
    	{
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
	}




	/**
	 * Built lazily on first call and shared by all instances as an unmodifiable list; the order
	 * matches the columns used by dbLoad and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames()
    {
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category",
         		                                                          "uuid",
         		                                                      	  "shortName",
																		  "vendor",
																		  "name",
																		  "version",
																		  "options"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
		}
		
    	return s_modelAttributeNames;
    }
    

    /**
     * The result holds at most one value: it is empty when the attribute is invalid, and an
     * unknown name throws.
     */
    @Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		
		s:switch (name)
    	{
		case "category": if (isCategoryValid()) results.add(getCategory()); break s;
		case "uuid": if (isUuidValid()) results.add(getUuid()); break s;
		case "shortName": if (isShortNameValid()) results.add(getShortName()); break s;
		case "vendor": if (isVendorValid()) results.add(getVendor()); break s;
		case "name": if (isNameValid()) results.add(getName()); break s;
		case "version": if (isVersionValid()) results.add(getVersion()); break s;
		case "options": if (isOptionsValid()) results.add(getOptions()); break s;
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}

		return results;
  	}
    

    /**
     * Invalid attributes are skipped, so a value's position is not fixed: with vendor null, name
     * appears at index 3 instead of 4.
     */
    public List<Object> modelGetAttributes()
    {
    	List<Object> results = new LinkedList<>();
    	
    	if (isCategoryValid()) results.add(getCategory());
    	if (isUuidValid()) results.add(getUuid());
    	if (isShortNameValid()) results.add(getShortName());
    	if (isVendorValid()) results.add(getVendor());
    	if (isNameValid()) results.add(getName());
    	if (isVersionValid()) results.add(getVersion());
    	if (isOptionsValid()) results.add(getOptions());

    	return results;
    }
	
	
	/**
	 * The value is cast to String, so any other type fails with a ClassCastException. Each setter
	 * also saves a persistent entity.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		s:switch (name)
    	{
		case "category": setCategory((String)value); break s;
		case "uuid": setUuid((String)value); break s;
		case "shortName": setShortName((String)value); break s;
		case "vendor": setVendor((String)value); break s;
		case "name": setName((String)value); break s;
		case "version": setVersion((String)value); break s;
		case "options": setOptions((String)value); break s;
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}


	/**
	 * The value argument is ignored; the named attribute becomes invalid and is saved as NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		s:switch (name)
    	{
		case "category": setCategoryInvalid(); break s;
		case "uuid": setUuidInvalid(); break s;
		case "shortName": setShortNameInvalid(); break s;
		case "vendor": setVendorInvalid(); break s;
		case "name": setNameInvalid(); break s;
		case "version": setVersionInvalid(); break s;
		case "options": setOptionsInvalid(); break s;
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
	}

	
	
	
	/**
	 * All seven attributes are single-valued; an unknown name throws.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		s:switch (name)
    	{
		case "category": return true;
		case "uuid": return true;
		case "shortName": return true;
		case "vendor": return true;
		case "name": return true;
		case "version": return true;
		case "options": return true;
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
  	}
	
	
	
	/**
	 * All seven attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		s:switch (name)
    	{
		case "category": return String.class;
		case "uuid": return String.class;
		case "shortName": return String.class;
		case "vendor": return String.class;
		case "name": return String.class;
		case "version": return String.class;
		case "options": return String.class;
    	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
  	}
	
	
	/**
	 * Only an AbstractVerifier actually checks the entity, first through the inherited checks and
	 * then through verifyLinker. A null or foreign verifier only records a status, and nothing at
	 * all is recorded when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
	    if (verifier instanceof AbstractVerifier)
	    {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyLinker(this, status);
		}
		else if (verifier == null)
		{
		    if (status != null) 
		    	status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(Linker.class.getName()));
		}
		else
		{
		    if (status != null) 
		    	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), Linker.class.getName()));
		}
	}
	
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity key "Linker".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Linker");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Linker", attributeName);
	}
	

	/**
	 * Outside of loading, a linker with a parent is renamed in the parent first, then locally; a
	 * parent that is not an AbstractImplementation is rejected. During dbLoad, or without a
	 * parent, only the local name changes.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Nothing happens when the name is unchanged, either as the same reference or as an equal
		// string.
		if ((m_shortName != shortName) && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			if (!m_dbLoop)
			{
				IEntity parent = (IEntity)this.getImplementation();
				if (parent != null)
				{//only makes sense to rename the linker in the abstract implementation
					if (!(parent instanceof AbstractImplementation))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractImplementation.class.getSimpleName());
					
					// Both the parent's rename and the local name change run while holding the
					// parent's monitor.
					synchronized(parent)
					{
						((AbstractImplementation)parent).renameLinker(this, shortName);
						super.setShortName(shortName);
					}
				}
				else
					super.setShortName(shortName);
			}	
			else
				super.setShortName(shortName);
		}	
	}
	
}
