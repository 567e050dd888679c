package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {

	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{					
		// Checks the child type before removing, so a mismatched child throws and no collection is
		// changed. Unknown names also throw.
		switch (name) {

				case "serviceNeeds": {
					if (!(child instanceof IServiceNeeds)) {
						throw new TresosDBException(2, "child is not derived from " +IServiceNeeds.class.getSimpleName() );
					} else { 
	 					this.removeServiceNeeds((IServiceNeeds) child);
	 				}
					break;
				}			

				case "perInstanceCalprm": {
					if (!(child instanceof ICalprmElementPrototype)) {
						throw new TresosDBException(2, "child is not derived from " +ICalprmElementPrototype.class.getSimpleName() );
					} else { 
	 					this.removePerInstanceCalprm((ICalprmElementPrototype) child);
	 				}
					break;
				}			

				case "interRunnableVariable": {
					if (!(child instanceof IInterRunnableVariable)) {
						throw new TresosDBException(2, "child is not derived from " +IInterRunnableVariable.class.getSimpleName() );
					} else { 
	 					this.removeInterRunnableVariable((IInterRunnableVariable) child);
	 				}
					break;
				}			

				case "exclusiveArea": {
					if (!(child instanceof IExclusiveArea)) {
						throw new TresosDBException(2, "child is not derived from " +IExclusiveArea.class.getSimpleName() );
					} else { 
	 					this.removeExclusiveArea((IExclusiveArea) child);
	 				}
					break;
				}			

				case "event": {
					if (!(child instanceof IRTEEvent)) {
						throw new TresosDBException(2, "child is not derived from " +IRTEEvent.class.getSimpleName() );
					} else { 
	 					this.removeEvent((IRTEEvent) child);
	 				}
					break;
				}			

				case "runnable": {
					if (!(child instanceof IRunnableEntity)) {
						throw new TresosDBException(2, "child is not derived from " +IRunnableEntity.class.getSimpleName() );
					} else { 
	 					this.removeRunnable((IRunnableEntity) child);
	 				}
					break;
				}			

				case "portAPIOption": {
					if (!(child instanceof IPortAPIOption)) {
						throw new TresosDBException(2, "child is not derived from " +IPortAPIOption.class.getSimpleName() );
					} else { 
	 					this.removePortAPIOption((IPortAPIOption) child);
	 				}
					break;
				}			

				// Same element type as perInstanceCalprm, so the name alone picks which collection
				// the child is removed from.
				case "sharedCalprm": {
					if (!(child instanceof ICalprmElementPrototype)) {
						throw new TresosDBException(2, "child is not derived from " +ICalprmElementPrototype.class.getSimpleName() );
					} else { 
	 					this.removeSharedCalprm((ICalprmElementPrototype) child);
	 				}
					break;
				}			

				case "initValue": {
					if (!(child instanceof ILocalParameterInitValueAssignment)) {
						throw new TresosDBException(2, "child is not derived from " +ILocalParameterInitValueAssignment.class.getSimpleName() );
					} else { 
	 					this.removeInitValue((ILocalParameterInitValueAssignment) child);
	 				}
					break;
				}			

				case "perInstanceMemory": {
					if (!(child instanceof IPerInstanceMemory)) {
						throw new TresosDBException(2, "child is not derived from " +IPerInstanceMemory.class.getSimpleName() );
					} else { 
	 					this.removePerInstanceMemory((IPerInstanceMemory) child);
	 				}
					break;
				}

					default: throw new TresosDBException(2, "Unknown child type " + name);
				}
		}

				/**
				 * Every child reference of this entity is multi-valued. Unknown names throw
				 * instead of returning false.
				 */
				@Override
				public boolean modelIsSingleValueChild(String name) 
				{					
						switch (name) {

				case "serviceNeeds": {
					return false;
				}			

				case "perInstanceCalprm": {
					return false;
				}			

				case "interRunnableVariable": {
					return false;
				}			

				case "exclusiveArea": {
					return false;
				}			

				case "event": {
					return false;
				}			

				case "runnable": {
					return false;
				}			

				case "portAPIOption": {
					return false;
				}			

				case "sharedCalprm": {
					return false;
				}			

				case "initValue": {
					return false;
				}			

				case "perInstanceMemory": {
					return false;
				}

					default: throw new TresosDBException(2, "Unknown child type " + name);
				}
		}

					/**
					 * No child reference is split, so this returns false for every known name.
					 */
					@Override
					public boolean modelIsChildAtpSplitable(String name) 
					{					
						switch (name) {

				case "serviceNeeds": {
					return false;
				}			

				case "perInstanceCalprm": {
					return false;
				}			

				case "interRunnableVariable": {
					return false;
				}			

				case "exclusiveArea": {
					return false;
				}			

				case "event": {
					return false;
				}			

				case "runnable": {
					return false;
				}			

				case "portAPIOption": {
					return false;
				}			

				case "sharedCalprm": {
					return false;
				}			

				case "initValue": {
					return false;
				}			

				case "perInstanceMemory": {
					return false;
				}

						default: throw new TresosDBException(2, "Unknown child type " + name);
					}
			}	

				/**
				 * No child reference is ordered, which is why modelSortOrderedChilds throws for
				 * all of them.
				 */
				@Override
				public boolean modelIsChildOrdered(String name) 
				{					
					switch (name) {

				case "serviceNeeds": {
					return false;
				}			

				case "perInstanceCalprm": {
					return false;
				}			

				case "interRunnableVariable": {
					return false;
				}			

				case "exclusiveArea": {
					return false;
				}			

				case "event": {
					return false;
				}			

				case "runnable": {
					return false;
				}			

				case "portAPIOption": {
					return false;
				}			

				case "sharedCalprm": {
					return false;
				}			

				case "initValue": {
					return false;
				}			

				case "perInstanceMemory": {
					return false;
				}

					default: throw new TresosDBException(2, "Unknown child type " + name);
				}
			}

				/**
				 * Every known child reference is unordered, so this throws for every name. Callers
				 * should check modelIsChildOrdered first.
				 */
				public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
				{					
					switch (name) {

				case "serviceNeeds": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "perInstanceCalprm": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "interRunnableVariable": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "exclusiveArea": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "event": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "runnable": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "portAPIOption": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "sharedCalprm": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "initValue": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}			

				case "perInstanceMemory": {
					throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
				}

					default: throw new TresosDBException(2, "Unknown child type " + name);
				}
			}

			private static List<String> s_modelReferenceNames = null;

			/**
			 * perInstanceCalprm and sharedCalprm report the same element type.
			 */
			public Class<?> modelGetChildType(String name) 
			{					
				switch (name) {

				case "serviceNeeds": {
					return IServiceNeeds.class;
				}			

				case "perInstanceCalprm": {
					return ICalprmElementPrototype.class;
				}			

				case "interRunnableVariable": {
					return IInterRunnableVariable.class;
				}			

				case "exclusiveArea": {
					return IExclusiveArea.class;
				}			

				case "event": {
					return IRTEEvent.class;
				}			

				case "runnable": {
					return IRunnableEntity.class;
				}			

				case "portAPIOption": {
					return IPortAPIOption.class;
				}			

				case "sharedCalprm": {
					return ICalprmElementPrototype.class;
				}			

				case "initValue": {
					return ILocalParameterInitValueAssignment.class;
				}			

				case "perInstanceMemory": {
					return IPerInstanceMemory.class;
				}

				default: throw new TresosDBException(2, "Unknown child type " + name);
			}
			}

		@Override
		public List<String> modelGetReferenceNames() {
			// Built once on first call and then shared by all instances. It is wrapped as
			// unmodifiable so callers cannot change the shared list.
			if(s_modelReferenceNames == null){
				List<String> modelReferenceNames = Arrays.asList(new String[]{
							"component"
							,"implementation"
							});
				s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			}
									
			return s_modelReferenceNames;
		}			

		public List<IClassEntity> modelGetReferences() {
			// Result order is the component first, if any, then all implementations.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
				if(this.getComponent() != null) {
					results.add((IClassEntity) this.getComponent());
				}
				// The raw Collection cast only bypasses the generic check at compile time.
				// Elements are not checked here, so a non-IClassEntity element would fail later,
				// where it is read.
				results.addAll((Collection<? extends IClassEntity>) (Collection) this.getImplementations());
			return results;
		}

		@Override
		public List<IClassEntity> modelGetReferences(String name) {
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			
			// Unknown reference names throw rather than returning an empty list.
			switch(name) {
				case "component": {
							// An unset component contributes nothing instead of a null element.
							if(this.getComponent() != null) {
								results.add((IClassEntity) this.getComponent());
							}
					break;
				}						
						
				case "implementation": {
						results.addAll((Collection<? extends IClassEntity>) (Collection) this.getImplementations());
					break;
				}						
				
				default : throw new TresosDBException(2, "Unknown reference type " + name);
			}
			
			return results;
		}

				/**
				 * Neither reference is split. Only the two reference names are accepted.
				 */
				@Override
				public boolean modelIsReferenceAtpSplitable(String name)
				{					
				switch(name) {
					case "component": {
						return false;
					}
							
					case "implementation": {
						return false;
					}
					
					default : throw new TresosDBException(2, "Unknown reference type " + name);
				}
				}		

				/**
				 * Only the component reference returns true here.
				 */
				@Override
				public boolean modelIsReferenceAutosarOrig(String name) 
				{					
					switch(name) {
						case "component": {
							return true;
						}
								
						case "implementation": {
							return false;
						}
						
						default : throw new TresosDBException(2, "Unknown reference type " + name);
					}
				}

				@Override
				public boolean modelIsReferenceOrdered(String name) 
				{					
					switch(name) {
						case "component": {
							return false;
						}
								
						case "implementation": {
							return false;
						}
						
						default : throw new TresosDBException(2, "Unknown reference type " + name);
					}
			}

				/**
				 * Like the child variant, this throws for every known name because no reference is
				 * ordered.
				 */
				public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
				{					
					switch (name) {

				case "component": {
					throw new TresosDBException(2, 
						"Containment reference " + name + " is not ordered");
				}			

				case "implementation": {
					throw new TresosDBException(2, 
						"Containment reference " + name + " is not ordered");
				}

					default: throw new TresosDBException(2, "Unknown reference type " + name);
				}
			}

		@Override
		public void modelAddReference(String name, IClassEntity ref) 
		{					
							switch (name) {

				case "component": {
					if (!(ref instanceof IAtomicSoftwareComponentType)) {
						throw new TresosDBException(2, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName() );
					} else { 
	 					// Single-valued reference, so this replaces any component already set
	 					// rather than adding to it.
	 					this.setComponent((IAtomicSoftwareComponentType) ref);
	 				}
					break;
				}

				case "implementation": {
					if (!(ref instanceof ISwcImplementation)) {
						throw new TresosDBException(2, "ref is not derived from " + ISwcImplementation.class.getSimpleName() );
					} else { 
	 					this.addImplementation((ISwcImplementation) ref);
	 				}
					break;
				}
								
								default:
									throw new TresosDBException(2, "Unknown association " + name);
							}
						}

				@Override
				public void modelRemoveReference(String name, IClassEntity ref) 
				{					
						switch (name) {

				// Only the type of ref is checked. The current component is cleared even when ref
				// is a different component.
				case "component": {
					if (!(ref instanceof IAtomicSoftwareComponentType)) {
						throw new TresosDBException(2, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName() );
					} else { 
	 					this.setComponent(null);
	 				}
					break;
				}	

				case "implementation": {
					if (!(ref instanceof ISwcImplementation)) {
						throw new TresosDBException(2, "ref is not derived from " + ISwcImplementation.class.getSimpleName() );
					} else { 
	 					// This removes only the given implementation; other implementations stay.
	 					this.removeImplementation((ISwcImplementation) ref);
	 				}
					break;
				}
				
				default:
					throw new TresosDBException(2, "Unknown association " + name);
			}
		}

			/**
			 * Component holds at most one target, and implementation holds many. This matches
			 * setComponent versus addImplementation.
			 */
			@Override
			public boolean modelIsSingleValueReference(String name) 
			{					
					switch (name) {
						case "component": {
							return true;
						}
						
						case "implementation": {
							return false;
						}
						
						default:
							throw new TresosDBException(2, "Unknown association " + name);
					}
			}
						
		private static List<String> s_modelAttributeNames = null;

		/**
		 * Must stay in step with the instanceof checks in modelAddReference and
		 * modelRemoveReference.
		 */
		public Class<?> modelGetReferenceType(String name) 
		{					
				switch (name) {
						case "component": {
							return IAtomicSoftwareComponentType.class;
						}
						
						case "implementation": {
							return ISwcImplementation.class;
						}
						
						default:
							throw new TresosDBException(2, "Unknown association " + name);
					}
			}

		@Override
		public List<String> modelGetAttributeNames() {
			// Lazily built and shared like the reference names. The order here is the order
			// modelGetAttributes follows.
			if(s_modelAttributeNames == null){
				List<String> modelAttributeNames = Arrays.asList(new String[]{
							"shortName"
							,"category"
							,"uuid"
							,"supportsMultipleInstantiation"
							});
				s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
		}

			@Override
			public List<Object> modelGetAttribute(String name)
			{
				// Each call builds a new list, so changes by the caller are not reflected in the
				// entity.
				List<Object> results = new LinkedList<>();								
			
							switch(name) {
								// An invalid attribute yields an empty list, never null. A valid
								// one yields exactly one element.
								case "shortName": {
											if(this.isShortNameValid()){
												results.add(this.getShortName()); 
											}
									break;
								}
								
								case "category": {
											if(this.isCategoryValid()){
												results.add(this.getCategory()); 
											}
									break;
								}
								
								case "uuid": {
											if(this.isUuidValid()){
												results.add(this.getUuid()); 
											}
									break;
								}
								
								case "supportsMultipleInstantiation": {
											if(this.isSupportsMultipleInstantiationValid()){
												results.add(this.getSupportsMultipleInstantiation()); 
											}
									break;
								}
								
								default: {
									throw new TresosDBException(2, "Unknown attribute " + name);
								}
							}
						
								return results;
							}

		public List<Object> modelGetAttributes()
		{
			List<Object> results = new LinkedList<>();
			
					// Order matches modelGetAttributeNames, but invalid attributes are left out,
					// so positions do not line up with names. For example, if only category is
					// invalid, the list has 3 entries and index 1 holds the uuid.
					if(this.isShortNameValid()){
						results.add(this.getShortName()); 
					}
					if(this.isCategoryValid()){
						results.add(this.getCategory()); 
					}
					if(this.isUuidValid()){
						results.add(this.getUuid()); 
					}
					if(this.isSupportsMultipleInstantiationValid()){
						results.add(this.getSupportsMultipleInstantiation()); 
					}
							
			return results;
		}

		@Override
		public void modelAddAttribute(String name, Object value) {
					// Unknown names throw before any setter runs.
					switch(name) {
							case "shortName": {
									this.setShortName((String) value);
									break;
								}
								
							case "category": {
									this.setCategory((String) value);
									break;
								}
								
							case "uuid": {
									this.setUuid((String) value);
									break;
								}
								
							case "supportsMultipleInstantiation": {
									// A value that is not a Boolean fails on this cast with
									// ClassCastException.
									this.setSupportsMultipleInstantiation((Boolean) value);
									break;
								}
								
							default: {
								throw new TresosDBException(2, "Unknown attribute " + name);
							}
						}
							}

			@Override
			public void modelRemoveAttribute(String name, Object value) {
					switch(name) {
						case "shortName": {
							this.setShortNameInvalid();
							break;
						}
						
						case "category": {
							this.setCategoryInvalid();
							break;
						}
						
						case "uuid": {
							this.setUuidInvalid();
							break;
						}
						
						case "supportsMultipleInstantiation": {
							this.setSupportsMultipleInstantiationInvalid();
							break;
						}
						
						default: {
							throw new TresosDBException(2, "Unknown attribute " + name);
						}
					}
			}

			/**
			 * Each of the four attributes holds a single value.
			 */
			@Override
			public boolean modelIsSingleValueAttribute(String name)
			{
					switch(name) {
						case "shortName": {
							return true;
						}

						case "category": {
							return true;
						}

						case "uuid": {
							return true;
						}

						case "supportsMultipleInstantiation": {
							return true;
						}

						default: {
							throw new TresosDBException(2, "Unknown attribute " + name);
						}
					}
				}

				public Class<?> modelGetAttributeType(String name)
				{
						switch(name) {
						case "shortName": {
							return String.class;
						}
						
						case "category": {
							return String.class;
						}
						
						case "uuid": {
							return String.class;
						}
						
						case "supportsMultipleInstantiation": {
							// Reports the primitive boolean type, while modelAddAttribute casts
							// the incoming value to the boxed Boolean.
							return boolean.class;
						}
							
					default: {
						throw new TresosDBException(2, "Unknown attribute " + name);
					}
				}    
			}

		  @Override
		  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		    if(status != null){
		      // The fully qualified class name is passed as text, so it must be edited by hand if
		      // the class moves.
		      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior"));
		    }
		  }

		  @Override
		  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
		  {
			// The entity key is the literal "InternalBehavior", combined with the factory's model
			// type. Both must match what the registry was filled with.
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InternalBehavior");
	  	  }

		  @Override
		  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
		  {
		 	// Uses the same registry key as getCustomAttributeDefinitions, so both lookups agree
		 	// on which entity they describe.
		 	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InternalBehavior", attributeName);
		  }

			/*
			 * Renames the entry in the owning package as well, so that the
			 * package keeps its name index in sync.
			 */
			@Override
			public void setShortName(String shortName) throws TresosDBException
			{
				// Skips all work when the name is unchanged, including when both the old and new
				// names are null. The reference check comes first so that a null old name never
				// reaches equals.
				if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))){
					// While m_dbLoop is set, only the own field changes and the package index is
					// left untouched.
					if(!m_dbLoop){
						
						IEntity parent = this.getARPackage();
						
							if(parent != null) {
								// A parent of the wrong type throws before either name is touched,
								// so the entity and the package index stay consistent.
								if(!(parent instanceof ARPackage)){
									throw new TresosDBException(2, "parent is not derived from " + ARPackage.class.getSimpleName() );
								} else {
									// Locks the owning package so that its index rename and this
									// object's name change happen together for threads that also
									// lock the package.
									synchronized(parent) {
										((ARPackage) parent).renameInternalBehavior(this, shortName);
										super.setShortName(shortName);
									}
								}
				
							} else {
								// With no owning package there is no index to keep in sync.
								super.setShortName(shortName);
							}
						} else {
						super.setShortName(shortName);
					}
				}
			}
}
